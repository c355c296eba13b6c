/*
 * Binds a screen's toolbar title and recycler view to a MoreViewModel. Two observed slots feed
 * dirty bits: slot 1 watches the view model itself, and slot 0 watches the list in
 * viewModel.items, which executeBindings re-registers whenever it rereads that list. Each pass
 * takes and clears the bits. It then updates the item binder and click handler, the list, and the
 * toolbar title, each only where its mask matches. The title is derived from the presenter's
 * account and membership, or from a string resource, and is recomputed on the view model and
 * full-rebind bits.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.databinding.recyclerview.binding.RecyclerViewBindings;
import com.privino.more.MoreViewModel;
import com.privino.more.MoreViewModel$$Lambda$0;
import com.pikethirteen.client.mainstreetyoga.R;

public class FragmentMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Replaced with 0x8 by the constructor's invalidateAll. Bits: 0x1 list change or view model
     * field id 28, 0x2 view model set or field id 0, 0x4 field id 115, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;
    private MoreViewModel mViewModel;
    private final FrameLayout rootLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private FragmentMoreBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the items list, 1 for the view model.
        super(bindingComponent, root, 2);
        // Indices as read below: 0 root layout, 1 toolbar, 2 recycler view.
        Object[] bindingObjects = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindingObjects[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindingObjects[2];
        this.recyclerView.setTag(null);
        this.toolbar = (Toolbar) bindingObjects[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask tested in executeBindings, so it alone forces a full pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (120 == variableId) {
            setViewModel((MoreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A list notice with field id 0 sets 0x1, which matches only mask 0xb, so the next pass reruns
     * setItems and leaves the title and handlers alone.
     */
    private boolean onChangeItems(int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field id 0 sets 0x2, which matches all three masks. Field id 115 sets 0x4, which matches
     * only 0xe, so only the title is recomputed. Field id 28 sets 0x1, which is treated like a
     * list change: the list is reread, re-registered and rebound.
     */
    private boolean onChangeViewModelFields(int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (fieldId == 115) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = onChangeItems(fieldId);
                break;
            case 1:
                result = onChangeViewModelFields(fieldId);
                break;
        }
        return result;
    }

    public static FragmentMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMoreBinding(bindingComponent, view);
    }

    public final void setViewModel(MoreViewModel viewModel) {
        // Observes the view model under slot 1, whose notices go to onChangeViewModelFields.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinder<BaseViewModel> itemViewBinder = null;
        MoreViewModel$$Lambda$0 viewItemClickHandlerHandleItemClick = null;
        ObservableArrayList<BaseViewModel> viewModelItems = null;
        MoreViewModel viewModel = mViewModel;
        String moreViewModelPresenterGetAccountHasPlanMoreViewModelPresenterGetMembershipTypeNameMoreViewModelGetStringMoreString = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xe means the view model was set, field id 115 was signalled, or a full rebind is
            // pending; a list change alone does not recompute the title.
            if (((dirtyFlags & 0xeL) != 0)) {

                if (viewModel != null) {
                    // the membership type's name for accounts with a plan, otherwise the default title
                    moreViewModelPresenterGetAccountHasPlanMoreViewModelPresenterGetMembershipTypeNameMoreViewModelGetStringMoreString =
                            viewModel.presenter.getAccount().hasPlan()
                                    ? viewModel.presenter.getMembership().getType().name()
                                    : viewModel.getString(R.string.more);
                }
            }

            if (((dirtyFlags & 0xaL) != 0)) {

                // A new item binder and click handler are built on every pass that matches 0xa,
                // that is, when the view model is set or on a full rebind.
                if (viewModel != null) {
                    // read MoreViewModel.createItemBinder()
                    itemViewBinder = MoreViewModel.createItemBinder();
                    // create the item click handler
                    viewItemClickHandlerHandleItemClick = new MoreViewModel$$Lambda$0(viewModel);
                }
            }

            if (((dirtyFlags & 0xbL) != 0)) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Runs even when viewModelItems is null, which leaves slot 0 observing no list
                // while no view model is bound.
                updateRegistration(0, viewModelItems);
            }
        }

        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            RecyclerViewBindings.setClickHandler(this.recyclerView, viewItemClickHandlerHandleItemClick);
            RecyclerViewBindings.setItemViewBinder(this.recyclerView, itemViewBinder);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            RecyclerViewBindings.setItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model the title is set to null.
            this.toolbar.setTitle(moreViewModelPresenterGetAccountHasPlanMoreViewModelPresenterGetMembershipTypeNameMoreViewModelGetStringMoreString);
        }
    }
}
