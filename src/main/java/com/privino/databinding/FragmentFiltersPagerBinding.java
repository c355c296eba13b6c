/*
 * Binds a filters pager view model to a title and an action button, which clear or apply filters
 * through its presenter. The toolbar, tabs and view pager are exposed for other code to set up.
 * Dirty bits record a new view model (0x1) or a full rebind (0x2). executeBindings snapshots and
 * clears them, repoints two reusable click listeners at the current view model, and styles the
 * action button font on full passes.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privino.infra.databinding.BindingAdapters;
import com.privino.schedule.filters.FiltersPagerViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

public class FragmentFiltersPagerBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These three views are found by id rather than by binding tag, at binding indices 3 to 5. None
   * of them gets a bound value here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.tabs, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }
  // views
  public final AppCompatButton actionButton;

  private final LinearLayout container;

  private final TextView titleText;

  // variables
  private FiltersPagerViewModel viewModel;

  // style last passed to the font adapter
  private String textStyle;

  private OnClickListenerImpl clearFiltersListener;

  private OnClickListenerImpl1 applyFiltersListener;
  public final TabLayout tabs;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  /**
   * Bit 0x1 is set by setViewModel or a field-0 change on the view model; bit 0x2 is set by
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  private FragmentFiltersPagerBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Six views are mapped: indices 0 to 2 by tag, and 3 to 5 by the ids registered above.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.actionButton = (AppCompatButton) bindings[2];
    this.actionButton.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.tabs = (TabLayout) bindings[4];
    this.toolbar = (Toolbar) bindings[3];
    this.viewPager = (ViewPager) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only field id 0 is handled; any other reported change returns false and sets no bit.
   */
  private boolean onChangeViewModel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public static FragmentFiltersPagerBinding bind(View view,
      DataBindingComponent bindingComponent) {
    if (!"layout/fragment_filters_pager_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentFiltersPagerBinding(bindingComponent, view);
  }

  public final void setViewModel(FiltersPagerViewModel viewModel) {
    // Slot 0 registration routes this view model's notifications to onChangeViewModel.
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
    // Snapshot and clear under the lock, so changes made during the pass schedule another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FiltersPagerViewModel viewModel = this.viewModel;
    OnClickListenerImpl titleClickListener = null;
    OnClickListenerImpl1 actionClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // Both listeners are created once and then only repointed. With no view model, the buttons
      // get null listeners.
      if (viewModel != null) {
        if (clearFiltersListener == null) {
          clearFiltersListener = new OnClickListenerImpl();
        }
        clearFiltersListener.value = viewModel;
        titleClickListener = clearFiltersListener;
        if (applyFiltersListener == null) {
          applyFiltersListener = new OnClickListenerImpl1();
        }
        applyFiltersListener.value = viewModel;
        actionClickListener = applyFiltersListener;
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      this.actionButton.setOnClickListener(actionClickListener);
      this.titleText.setOnClickListener(titleClickListener);
    }

    if ((dirtyFlags & 0x2L) != 0) {

      // Passes the stored textStyle, which is null on the first pass, together with "regular". The
      // field is updated afterwards, so a later full pass passes "regular" for both.
      BindingAdapters.setFont(this.actionButton, textStyle, "regular");
    }

    if ((dirtyFlags & 0x2L) != 0) {
      textStyle = "regular";
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 also satisfies the 0x3 mask, so a full pass rebinds both listeners too.
        mDirtyFlags = 0x2L;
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
    // Only id 120 is accepted; other ids return false.
    if (120 == variableId) {
      setViewModel((FiltersPagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Title clicks go to presenter.clearFilters. value is set before the listener is ever
   * attached.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    FiltersPagerViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      // The presenter is read at click time, so it follows the view model assigned on the last
      // pass.
      this.value.presenter.clearFilters();
    }
  }
  /**
   * Action button clicks go to presenter.applyFilters.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    FiltersPagerViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.presenter.applyFilters();
    }
  }
}
