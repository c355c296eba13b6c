/*
 * Binds the service detail layout to a ServiceDetailViewModel through Android data binding.
 * setViewModel or setVariable stores and observes the model, and onFieldChange turns the model's
 * property notifications into bits in dirtyFlags; each change requests a rebind. executeBindings
 * then reads the model and writes only to the views whose bits are set. dirtyFlags is shared
 * between these paths and guarded by synchronizing on the binding. The two click listener objects
 * are created once and reused, with only their model reference replaced on each bind.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.privino.infra.databinding.BindingAdapters;
import com.privino.infra.widgets.ErrorView;
import com.privino.services.detail.ServiceDetailViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

public class FragmentServiceDetailBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The swipe refresh container is found by its id and lands at index 8 of the mapped views
    // array; the constructor takes the other eight views from indices 0 to 7.
    sViewsWithIds.put(com.pikethirteen.client.mainstreetyoga.R.id.swipe_refresh_container, 8);
  }

  // views
  public final TextView descriptionView;

  private final ImageView iconView;

  private final AppCompatButton actionButton;

  public final SwipeRefreshLayout swipeRefresh;

  private final ErrorView errorView;

  public final Toolbar toolbar;

  private final TextView titleView;

  private final FrameLayout rootLayout;

  private final ScrollView contentScroll;

  // variables
  private ServiceDetailViewModel viewModel;

  /**
   * Previous weight handed to BindingAdapters.setFont; it is null until the first full bind
   * finishes, and after that it is only ever "medium".
   */
  private String fontWeight;

  private OnClickListenerImpl primaryClickListener;
  private OnClickListenerImpl1 secondaryClickListener;

  /**
   * Description given to setHtml on the previous bind, passed back as the old value on the next
   * one.
   */
  private String cachedDescription;
  /**
   * Pending updates as bits: 0x1 for a new model, 0x2 to 0x20 for one observed property each, and
   * 0x40 for a full invalidation; the constructor's invalidateAll replaces the initial -1 with
   * 0x40.
   */
  private long dirtyFlags = -1;
  /**
   * Maps the nine views out of the inflated root, clears the tag of every view except
   * swipeRefresh, then marks everything dirty so the first executeBindings fills every view. The 1
   * passed to super is the number of observed slots; slot 0 holds the model.
   */
  private FragmentServiceDetailBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.descriptionView = (TextView) bindings[6];
    this.descriptionView.setTag(null);
    this.iconView = (ImageView) bindings[2];
    this.iconView.setTag(null);
    this.actionButton = (AppCompatButton) bindings[7];
    this.actionButton.setTag(null);
    this.swipeRefresh = (SwipeRefreshLayout) bindings[8];
    this.errorView = (ErrorView) bindings[3];
    this.errorView.setTag(null);
    this.toolbar = (Toolbar) bindings[1];
    this.toolbar.setTag(null);
    this.titleView = (TextView) bindings[5];
    this.titleView.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentScroll = (ScrollView) bindings[4];
    this.contentScroll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting instead of OR-ing loses nothing, because every update mask in
        // executeBindings includes 0x40.
        dirtyFlags = 0x40L;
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
      setViewModel((ServiceDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setViewModel(ServiceDetailViewModel ViewModel) {
    // Moves observation in slot 0 to the new model, and its notifications then reach onFieldChange
    // with localFieldId 0. Bit 0x1 is part of every mask that reads the model, so all
    // model-derived views are refreshed.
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
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    // Each recognised id gets its own bit, which executeBindings tests together with 0x1 and 0x40.
    // For example, id 115 sets 0x2, so only the toolbar title (mask 0x43) is recomputed. Unknown
    // ids return false, so no rebind is requested.
    if (fieldId == 115) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    if (fieldId == 42) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    if (fieldId == 29) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    if (fieldId == 64) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    if (fieldId == 23) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a change that arrives while views are being
    // updated sets fresh bits for the next pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OnClickListenerImpl iconClickListener = null;
    java.lang.String serviceName = null;
    ServiceDetailViewModel viewModel_1 = this.viewModel;
    java.lang.String serviceDescription = null;
    java.lang.String viewModelHint = null;
    OnClickListenerImpl1 actionClickListener = null;
    int viewModelHasErrorViewGONEViewVISIBLE = 0;
    java.lang.String title = null;
    int viewModelHasErrorViewVISIBLEViewGONE = 0;
    int serviceDescriptionEmptyViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x7fL) != 0) {


        // Example: after only property 115 changes, the flags are 0x2, and 0x2 & 0x43 is nonzero,
        // so the title is recomputed, while 0x2 & 0x45 is zero, so error visibility is untouched.
        // The type comparison ignores case. With a null model the title stays null and the toolbar
        // title is cleared.
        if (((dirtyFlags & 0x43L) != 0) && viewModel_1 != null) {
                // read viewModel.service.type() equalsIgnoreCase "Appointment"
                title = viewModel_1.service.type().equalsIgnoreCase("Appointment")
                        ? viewModel_1.getString(R.string.appointment_details)
                        : viewModel_1.getString(R.string.class_details);
        }
        // This block runs even with no model; hasError then counts as false, which shows the
        // content scroll view and hides the error view.
        if (((dirtyFlags & 0x45L) != 0)) {
                boolean viewModelHasError = false;
                if (viewModel_1 != null) {
                    // read viewModel.hasError
                    viewModelHasError = viewModel_1.hasError();
                }
            if(((dirtyFlags & 0x45L) != 0)) {
                if(viewModelHasError) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                    // read viewModel.hasError ? View.GONE : View.VISIBLE
                    viewModelHasErrorViewGONEViewVISIBLE = ((viewModelHasError) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.hasError ? View.VISIBLE : View.GONE
                    viewModelHasErrorViewVISIBLEViewGONE = ((viewModelHasError) ? (View.VISIBLE) : (View.GONE));
        }
        // The listeners are reused across binds, and only their value is pointed at the current
        // model. With a null model this block is skipped, both listeners stay null, and the write
        // step removes the click handlers.
        if (((dirtyFlags & 0x41L) != 0) && viewModel_1 != null) {
            if(primaryClickListener == null) {
                iconClickListener = new OnClickListenerImpl();
                primaryClickListener = iconClickListener;
            }
            else {
                iconClickListener = primaryClickListener;
            }
            iconClickListener.value = viewModel_1;
            if (viewModel_1 == null) {
                iconClickListener = null;
            }
            OnClickListenerImpl1 listener;
            if(secondaryClickListener == null) {
                listener = new OnClickListenerImpl1();
                secondaryClickListener = listener;
            }
            else {
                listener = secondaryClickListener;
            }
            listener.value = viewModel_1;
            actionClickListener = ((viewModel_1 == null) ? null : listener);
        }
        if (((dirtyFlags & 0x51L) != 0) && viewModel_1 != null) {
                // read viewModel.service.name()
                serviceName = viewModel_1.service.name();
        }
        // Only a null description hides the view; an empty string leaves it visible.
        if (((dirtyFlags & 0x61L) != 0)) {
                if (viewModel_1 != null) {
                    // read viewModel.service.description()
                    serviceDescription = viewModel_1.service.description();
                }
                // read viewModel.service.description() == null
                boolean serviceDescriptionEmpty = ((serviceDescription) == (null));
            if(((dirtyFlags & 0x61L) != 0)) {
                if(serviceDescriptionEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.service.description() == null ? View.GONE : View.VISIBLE
                serviceDescriptionEmptyViewGONEViewVISIBLE = ((serviceDescriptionEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The error text comes from getErrorMessage and is null when there is no model.
        if (((dirtyFlags & 0x49L) != 0) && viewModel_1 != null) {
                // read viewModel.hint
                viewModelHint = viewModel_1.getErrorMessage();
        }
    }
    if ((dirtyFlags & 0x41L) != 0) {
        this.iconView.setOnClickListener(iconClickListener);
        this.actionButton.setOnClickListener(actionClickListener);
    }
    if ((dirtyFlags & 0x45L) != 0) {
        this.errorView.setVisibility(viewModelHasErrorViewVISIBLEViewGONE);
        this.contentScroll.setVisibility(viewModelHasErrorViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x49L) != 0) {
        BindingAdapters.setErrorMessage(this.errorView, viewModelHint);
    }
    if ((dirtyFlags & 0x51L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, serviceName);
    }
    // Fonts depend on no model value, so they are applied only on a full invalidation, such as the
    // one the constructor requests.
    if ((dirtyFlags & 0x40L) != 0) {
        BindingAdapters.setFont(this.titleView, fontWeight, "medium");
        BindingAdapters.setFont(this.actionButton, fontWeight, "medium");
        BindingAdapters.setFont(this.descriptionView, fontWeight, "medium");
    }
    if ((dirtyFlags & 0x61L) != 0) {
        this.descriptionView.setVisibility(serviceDescriptionEmptyViewGONEViewVISIBLE);
        // setHtml receives both the previous description and the new one; cachedDescription is
        // updated only at the end of this method.
        BindingAdapters.setHtml(this.descriptionView, cachedDescription, serviceDescription);
    }
    if ((dirtyFlags & 0x43L) != 0) {
        this.toolbar.setTitle(title);
    }
    // Assigned after the setFont calls so that they saw the previous weight; cachedDescription
    // below follows the same order.
    if ((dirtyFlags & 0x40L) != 0) {
            this.fontWeight = "medium";
    }
    if ((dirtyFlags & 0x61L) != 0) {
            this.cachedDescription = serviceDescription;
    }
  }
  /**
   * Opens the schedule of the service, with the service's name as the type. executeBindings sets
   * value before attaching the listener, and onClick reads it without a null check.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        ServiceDetailViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            ServiceDetailViewModel value = this.value;
            value.presenter.openServiceSchedule(value.service.name(), value.service);
        }
    }
  /**
   * Does the same as OnClickListenerImpl1; this instance goes on the icon view and the other goes
   * on the action button.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        ServiceDetailViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            ServiceDetailViewModel value = this.value;
            value.presenter.openServiceSchedule(value.service.name(), value.service);
        }
    }
  /**
   * Rejects any root whose tag is not this layout's tag string, so a view inflated from another
   * layout cannot be bound here; the exception message shows the tag that was found.
   */
  public static FragmentServiceDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/fragment_service_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentServiceDetailBinding(bindingComponent, view);
  }
}
