/*
 * A FrameLayout that inflates an error layout holding a message and an icon, then sets them from
 * XML attributes: text, icon drawable, message color and icon tint. The two colors default to the
 * app's text and icon-tint colors. With no icon attribute the icon is hidden. setIcon shows it
 * again, and setMessage replaces the text. The one- and two-argument constructors chain down to
 * the three-argument one.
 */
package com.privino.infra.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pikethirteen.client.mainstreetyoga.R;

public class ErrorView extends FrameLayout {

    private AppCompatTextView messageView;
    private AppCompatImageView iconView;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ErrorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation attaches the layout to this view, so the returned contentView is this
        // FrameLayout and the lookups search its children.
        View contentView = inflater.inflate(R.layout.view_error, this, true);
        messageView = (AppCompatTextView) contentView.findViewById(R.id.message);
        iconView = (AppCompatImageView) contentView.findViewById(android.support.design.R.id.icon);

        // Attributes come only from the XML set and the theme. defStyleAttr goes to super but is
        // not applied to these lookups.
        TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(
                attributeSet, R.styleable.ErrorView, 0, 0);
        try {
            String message = styledAttrs.getString(R.styleable.ErrorView_errorMessage);
            Drawable drawable = styledAttrs.getDrawable(R.styleable.ErrorView_errorIcon);
            int messageColor = styledAttrs.getColor(R.styleable.ErrorView_errorMessageColor,
                    getResources().getColor(R.color.colorText));
            int imageTint = styledAttrs.getColor(R.styleable.ErrorView_errorIconTint,
                    getResources().getColor(R.color.colorIconTint));
            // When no message attribute is set, the text from the inflated layout is left in
            // place.
            if (message != null) {
                messageView.setText(message);
            }
            if (drawable != null) {
                iconView.setImageDrawable(drawable);
            } else {
                iconView.setVisibility(GONE);
            }
            messageView.setTextColor(messageColor);
            // The tint is applied to the icon view's background tint list, not its image tint.
            iconView.setSupportBackgroundTintList(ColorStateList.valueOf(imageTint));
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            styledAttrs.recycle();
        }
    }

    public void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
        iconView.setVisibility(VISIBLE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
