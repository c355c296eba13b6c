/*
 * Binds a layout holding a toolbar, a RecyclerView and a progress bar to a MyActivitiesViewModel
 * and keeps these views in step with it. Two slots are observed: slot 1 is the view model and slot
 * 0 is its items list. Each reported change sets a bit in mDirtyFlags. executeBindings later takes
 * and clears those bits and updates only the views whose mask matches. Until setViewModel is
 * called, every pass writes a null title, default visibilities and no items, and invalidateAll
 * forces every view to refresh.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.databinding.recyclerview.binding.RecyclerViewBindings;
import com.privino.infra.model.Person;
import com.privino.infra.widgets.StyledProgressBar;
import com.privino.myactivities.MyActivitiesViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

public class FragmentEventListMyActivitiesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so mapBindings can place them at slots 4 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;

    public final FrameLayout listLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final Toolbar toolbar;

    /**
     * Null until setViewModel runs. executeBindings reads it once per pass into a local.
     */
    private MyActivitiesViewModel viewModel;


    /**
     * Bits are 0x1 for the list or view-model field 31, 0x2 for the view model as a whole, 0x4 for
     * field 115, 0x8 for field 88, 0x10 for field 57 and 0x20 for a full refresh. Starting at -1
     * marks everything dirty until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.list_layout, 5);
        sViewsWithIds.put(R.id.swipe_refresh_container, 6);
    }

    private FragmentEventListMyActivitiesBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed slots: slot 0 for the items list and slot 1 for the view
        // model.
        super(bindingComponent, root, 2);
        // Fills 7 slots. Tagged views 0 to 3 are found by their tags, and the id-only views 4 to 6
        // are found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[4];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clearing the binding tag frees the view's tag once it has been located.
        this.coordinatorLayout.setTag(null);
        this.listLayout = (FrameLayout) bindings[5];
        this.progressBar = (StyledProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[6];
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any change is
        // observed.
        invalidateAll();
    }

    public static FragmentEventListMyActivitiesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including null, throws,
        // and the message carries the tag that was found.
        if (!"layout/fragment_event_list_my_activities_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventListMyActivitiesBinding(bindingComponent, view);
    }

    private final StyledProgressBar progressBar;
    private boolean onChangeList(int fieldId) {
        // Any change reported on the list slot marks bit 0x1, which makes the next pass hand the
        // current items to the RecyclerView again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Field ids are the values of the generated BR class.
    private boolean onChangeViewModel(int fieldId) {
        // Field 0 means the whole view model changed. Bit 0x2 lies in every mask in
        // executeBindings, so all the views are recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // Field 31 reuses the list bit 0x1, so it only causes the items to be read and set
            // again.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown fields return false, so no rebind is requested for them.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 120 is handled. Any other id returns false so the caller knows it was
        // not set here, and a value of the wrong type makes the cast throw.
        if (120 == variableId) {
            setViewModel((MyActivitiesViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(MyActivitiesViewModel viewModel) {
        // Moves the slot 1 observer onto the new view model, or drops it when the argument is
        // null, before the field is replaced.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        // Marking bit 0x2 and then requesting a rebind makes the next executeBindings pass
        // recompute every view from the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each slot is sent to its
        // own handler.
        switch (localFieldId) {
            case 0 :
                return onChangeList(fieldId);
            case 1 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that lands while binding runs
        // then sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int viewModelProgressVisibility = 0;
        ItemBinder<BaseViewModel> viewModelCreateItemBinder = null;
        ClickHandler<BaseViewModel> viewModelClickHandler = null;
        ObservableArrayList<BaseViewModel> viewModelList = null;
        MyActivitiesViewModel viewModel = this.viewModel;
        int viewModelContentVisibility;
        String viewModelTitle;

        // The mask 0x3f covers all six bits, and when none is set nothing is recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, a field 115 change sets 0x4. Since 0x4 & 0x26 is nonzero the title is
            // recomputed, while masks 0x32, 0x2a, 0x22 and 0x23 give zero, so only
            // toolbar.setTitle runs.
            if ((dirtyFlags & 0x26L) != 0 && viewModel != null) {
                // With the client-app feature the title is the business name. Otherwise it is the
                // welcome message formatted with the user's first name, or with an empty string
                // when there is no user.
                if (viewModel.presenter.getConfig().hasClientAppFeature()) {
                    viewModelTitle = viewModel.presenter.getAppData().getBusiness().name();
                } else {
                    Person viewModelPresenterGetSessionGetUser = viewModel.presenter.getSession().getUser();
                    viewModelTitle = viewModel.presenter.context.getString(R.string.welcome_message,
                            viewModelPresenterGetSessionGetUser != null ? viewModelPresenterGetSessionGetUser.firstName() : "");
                }
            } else {
                viewModelTitle = null;
            }
            if ((dirtyFlags & 0x32L) != 0 && viewModel != null) {
                viewModelProgressVisibility = viewModel.getEmptyVisibility();
            }
            if ((dirtyFlags & 0x22L) != 0 && viewModel != null) {
                viewModelCreateItemBinder = viewModel.createItemBinder();
                viewModelClickHandler = viewModel.getClickHandler();
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    viewModelList = viewModel.items;
                } else {
                    viewModelList = null;
                }
                // Re-registers slot 0 on the current list so that later list changes reach
                // onChangeList. A null list removes the registration.
                updateRegistration(0, viewModelList);
            }
            if ((dirtyFlags & 0x2aL) != 0 && viewModel != null) {
                viewModelContentVisibility = viewModel.getContentVisibility();
            } else {
                // With no view model, or with bit 0x2a clear, the value falls back to 0, which is
                // View.VISIBLE.
                viewModelContentVisibility = 0;
            }
        } else {
            viewModelClickHandler = null;
            viewModelCreateItemBinder = null;
            viewModelProgressVisibility = 0;
            viewModelTitle = null;
            viewModelContentVisibility = 0;
        }
        // Each setter is guarded by the same mask as the value it writes, so views whose inputs
        // did not change are left untouched.
        if ((dirtyFlags & 0x32L) != 0) {
            progressBar.setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            recyclerView.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            RecyclerViewBindings.setClickHandler(recyclerView, viewModelClickHandler);
            RecyclerViewBindings.setItemViewBinder(recyclerView, viewModelCreateItemBinder);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            RecyclerViewBindings.setItems(recyclerView, viewModelList);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            toolbar.setTitle(viewModelTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any bit at all is set.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 lies in every mask used by executeBindings, so every view is refreshed.
            // Assigning the bit instead of OR-ing it replaces any pending bits, which the full
            // refresh already covers.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
}
