/*
 * Static data-binding adapters turn layout attributes into view calls for images, child lists,
 * text and touch areas. The adapters that take an old and a new value return early when the value
 * is unchanged, and list children route clicks through invokeClick to the caller's ClickHandler.
 */
package com.privino.infra.databinding;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.infra.databinding.recyclerview.adapter.binder.CompositeItemBinder;
import com.privino.infra.utilities.AssetLoader;
import com.privino.infra.utilities.CompatUtils;
import com.privino.infra.utilities.Utilities;
import com.privino.infra.widgets.ErrorView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class BindingAdapters {
	/**
	 * Custom binding adapter for {@code ImageView} to load an image into the view using Glide.
	 *
	 * @param imageView The ImageView to load the image into.
	 * @param oldUrl    The previous value.
	 * @param newUrl    The URL or drawable to load.
	 */
	@BindingAdapter(value = "imageUrl")
	public static void setImageUrl(ImageView imageView, String oldUrl, String newUrl) {
		// A null old value never matches, so the first bind always loads, and equal strings skip
		// Glide.
		if (oldUrl != null && oldUrl.equals(newUrl)) {
			// ignore
			return;
		}

		// A null URL leaves the current image in place.
		if (newUrl == null) {
			return;
		}

		Context context = imageView.getContext();

		// A positive id means a drawable resource; zero or less falls through and the string loads
		// as a URL or path.
		int drawableResId = Utilities.parseDrawableId(newUrl);
		if (drawableResId > 0) {
			// The app-version signature ties Glide's cache entry to the installed build, so new
			// art under one resource id shows after an update.
			Glide.with(context).from(Integer.class).signature(ApplicationVersionSignature.obtain(context)).load(drawableResId).into(imageView);
			return;
		} else {
			Glide.with(context).from(String.class).load(newUrl).into(imageView);
			return;
		}
	}

	@BindingAdapter(value = {"childViewModels", "itemBinder", "clickHandler"})
	public static void setChildViewModels(LinearLayout linearLayout,
										  final List<BaseViewModel> newList,
										  final CompositeItemBinder<BaseViewModel> itemBinder,
										  final ClickHandler<BaseViewModel> itemHandler) {
		LayoutInflater inflater = (LayoutInflater) linearLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Rebuilding keeps one child per item; an empty list leaves the layout empty, and a null
		// list throws after the views are cleared.
		linearLayout.removeAllViews();

		for (final BaseViewModel item : newList) {
			// getViewType must return the layout resource to inflate, and getBindingVariable the binding
			// variable id, as they are used here.
			ViewDataBinding binding = DataBindingUtil.inflate(inflater, itemBinder.getViewType(item), linearLayout, false);
			binding.setVariable(itemBinder.getBindingVariable(item), item);
			binding.executePendingBindings();
			View root = binding.getRoot();
			// The lambda captures this loop's item, so each child reports its own view model.
			root.setOnClickListener((v) -> {
				invokeClick(itemHandler, item);
			});
			linearLayout.addView(root);
		}
	}

	@BindingAdapter("progressColorTint")
	public static void setProgressColorTint(ProgressBar progressBar, int color) {
		progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}

	@BindingAdapter("font")
	public static void setFont(TextView textView, String oldFont, String newFont) {
		if (oldFont != null && oldFont.equals(newFont)) {
			// ignore
			return;
		}

		// Unlike imageUrl, a null new font is not filtered out and reaches AssetLoader as is.
		Typeface typeface = AssetLoader.getTypeface(textView.getContext(), newFont);
		textView.setTypeface(typeface);
	}

	static final void invokeClick(ClickHandler itemHandler, BaseViewModel item) {
		itemHandler.onItemClick(item);
	}

	@BindingAdapter("errorMessage")
	public static void setErrorMessage(ErrorView errorView, String message) {
		errorView.setMessage(message);
	}

	@BindingAdapter("riv_oval")
	public static void setRivOval(RoundedImageView imageView, boolean isOval) {
		imageView.setOval(isOval);
	}

	@BindingAdapter("html")
	public static void setHtml(TextView textView, String oldHtml, String newHtml) {
		if (oldHtml != null && oldHtml.equals(newHtml)) {
			// ignore
			return;
		}

		// A null value clears the text rather than keeping the old HTML.
		if (newHtml == null) {
			textView.setText("");
		} else {
			textView.setText(CompatUtils.fromHtml(newHtml));
		}
	}

	// Grows the view's touch area by px on every side through a TouchDelegate on its parent.
	@BindingAdapter("increaseTouchArea")
	public static void setIncreaseTouchArea(final View view, final float px) {
		// A detached view has a null parent, so parent.post then throws.
		final View parent = (View) view.getParent();
		// Posting runs the work after pending layout, so getHitRect sees laid-out bounds.
		parent.post(() -> {
			Rect hitRect = new Rect();
			view.getHitRect(hitRect);
			// Adding 0.5 before the int cast rounds to the nearest pixel: 10.4 gives 10 and 10.6
			// gives 11.
			hitRect.top -= (int) (px + 0.5f);
			hitRect.right += (int) (px + 0.5f);
			hitRect.bottom += (int) (px + 0.5f);
			hitRect.left -= (int) (px + 0.5f);
			// A parent holds one TouchDelegate, so only the last child enlarged under a given
			// parent keeps it.
			parent.setTouchDelegate(new TouchDelegate(hitRect, view));
		});
	}
}
