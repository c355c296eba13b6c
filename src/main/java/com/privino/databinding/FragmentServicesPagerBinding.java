/*
 * Sets the toolbar title of the services pager layout from a ServicesPagerViewModel. setViewModel
 * and the model's property notifications set bits in dirtyFlags, and executeBindings recomputes
 * the title whenever any bit is set. The tab layout and view pager are only exposed as fields;
 * nothing is bound to them.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.privino.services.ServicesPagerViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

public class FragmentServicesPagerBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Tabs and pager are found by id at indices 2 and 3, so the constructor leaves their tags
    // alone; the toolbar and root come from indices 1 and 0.
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  // views
  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  private final RelativeLayout rootLayout;

  public final ViewPager viewPager;

  // variables
  private ServicesPagerViewModel viewModel;

  /**
   * Bits: 0x1 for a new model, 0x2 for property 115, 0x4 for a full invalidation.
   */
  private long dirtyFlags = -1;
  private FragmentServicesPagerBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.tabLayout = (TabLayout) bindings[2];
    this.toolbar = (Toolbar) bindings[1];
    this.toolbar.setTag(null);
    this.viewPager = (ViewPager) bindings[3];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 120 is the binding id of the view model variable
    if (120 == variableId) {
      setViewModel((ServicesPagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setViewModel(ServicesPagerViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return markFieldDirty(object, fieldId);
    }
    return false;
  }
  // maps the view model's changed property ids to dirty flags
  private boolean markFieldDirty(Object object, int fieldId) {
    // Id 0 is treated like a new model and id 115 sets 0x2; either one only causes the title to be
    // recomputed.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    if (fieldId == 115) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String title = null;
    ServicesPagerViewModel viewModel = this.viewModel;

    // The title is the only bound value, so any pending bit recomputes it. With a selection the
    // title is the selected item's name, and without one it is the services string. With no model
    // the title is null and the toolbar title is cleared.
    if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
        // the selected item's name when there is a selection, else the generic title
        title = viewModel.presenter.getSelectionState().hasSelection()
                ? viewModel.presenter.getSelectionStore().getSelected().name()
                : viewModel.getString(R.string.services);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.toolbar.setTitle(title);
    }
  }
  /**
   * Rejects any root whose tag is not this layout's tag string.
   */
  public static FragmentServicesPagerBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/fragment_services_pager_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentServicesPagerBinding(bindingComponent, view);
  }
}
