/*
 * Binds a feedback screen's view model to a description input, a submit button and a contact link.
 * setViewModel and change notifications from the view model set bits in mDirtyFlags, requestRebind
 * schedules executeBindings, and that pass snapshots and clears the bits and updates only the
 * views whose bits were set. Text typed into the input flows back into viewModel.description
 * through descriptionAttrChanged. The two click listener objects are reused and repointed at the
 * current view model.
 */
package com.privino.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.privino.infra.sdk.IntentFactory;
import com.privino.more.feedback.FeedbackPresenter;
import com.privino.more.feedback.FeedbackViewModel;

public class FragmentFeedbackBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  public final AppCompatButton submitButton;

  private final LinearLayout container;

  private final AppCompatEditText descriptionInput;

  private final AppCompatTextView contactLink;

  private FeedbackViewModel viewModel;

  private OnClickListenerImpl submitFeedbackListener;

  private OnClickListenerImpl1 contactListener;

  /**
   * Attached to the input as its text watcher only on full passes. Each edit copies the current
   * text back into the bound view model's description, and the edit is dropped while no view model
   * is bound.
   */
  private InverseBindingListener descriptionAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.description
      String viewModelDescription = TextViewBindingAdapter.getTextString(descriptionInput);
      FeedbackViewModel viewModel_ = viewModel;

      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel_) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel_.description = viewModelDescription;
      }
    }
  };

  /**
   * Bit 0x1 marks a new view model or a field-0 change, 0x2 a change reported with field id 23,
   * and 0x4 a full rebind. The constructor's invalidateAll replaces this initial value with 0x4.
   */
  private long mDirtyFlags = -1L;

  private FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.submitButton = (AppCompatButton) bindings[3];
    this.submitButton.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.descriptionInput = (AppCompatEditText) bindings[1];
    this.descriptionInput.setTag(null);
    this.contactLink = (AppCompatTextView) bindings[2];
    this.contactLink.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Reached through onFieldChange for slot 0. Field id 0 sets the same bit as setViewModel, and
   * any other id except 23 returns false without setting a bit.
   */
  private boolean onChangeViewModel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 23) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public static FragmentFeedbackBinding bind(View view,
      DataBindingComponent bindingComponent) {
    if (!"layout/fragment_feedback_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentFeedbackBinding(bindingComponent, view);
  }

  public final void setViewModel(FeedbackViewModel viewModel) {
    // Registering at slot 0 routes the new view model's notifications to onChangeViewModel. The
    // views update on the next pass, not here.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means changes that arrive during this pass set
    // fresh bits and get a later pass of their own.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedbackViewModel viewModel = this.viewModel;
    OnClickListenerImpl submitClickListener = null;
    java.lang.String viewModelDescription = null;
    OnClickListenerImpl1 contactClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {



      // Listeners are repointed only on 0x1 or 0x4; with no view model both stay null and the
      // views get null listeners. Example: a field-23 change alone (0x2) keeps the existing
      // listeners and only rewrites the text.
      if ((dirtyFlags & 0x5L) != 0) {
        if (viewModel != null) {
          if (submitFeedbackListener == null) {
            submitFeedbackListener = new OnClickListenerImpl();
          }
          submitFeedbackListener.value = viewModel;
          submitClickListener = submitFeedbackListener;
          if (contactListener == null) {
            contactListener = new OnClickListenerImpl1();
          }
          contactListener.value = viewModel;
          contactClickListener = contactListener;
        }
      }

      if (viewModel != null) {
        // read viewModel.description
        viewModelDescription = viewModel.description;
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.contactLink.setOnClickListener(contactClickListener);
      this.submitButton.setOnClickListener(submitClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Runs on any bit, so the input is rewritten from description even when only the listeners
      // changed; a null view model passes null text.
      TextViewBindingAdapter.setText(this.descriptionInput, viewModelDescription);
    }
    // Only a full rebind (0x4) attaches the watcher, so setViewModel does not add it again.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.descriptionInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, descriptionAttrChanged);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of OR-ing them. 0x4 alone passes the 0x5 and 0x7 checks, so a
        // full pass rebinds the listeners, the text and the watcher.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel(fieldId);
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 120 is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (120 == variableId) {
      setViewModel((FeedbackViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Submits the bound view model's current description, which the text watcher keeps in step with
   * the input. executeBindings assigns value before it hands out this listener.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    FeedbackViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      FeedbackViewModel value = this.value;
      value.presenter.submitFeedback(value.description);
    }
  }
  /**
   * The presenter is told about the click before the business information screen is started with
   * the presenter's context.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    FeedbackViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      FeedbackPresenter presenter = this.value.presenter;
      Context context = presenter.context;
      presenter.onNavigate();
      context.startActivity(IntentFactory.createInfoIntent(presenter.context));
    }
  }
}
