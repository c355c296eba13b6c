/*
 * Binds a list layout made of a RecyclerView, a progress bar and a swipe container to a
 * ScheduleViewModel. Slot 1 observes the view model and slot 0 observes its items list, and every
 * change sets a bit in dirtyFlags. executeBindings takes and clears those bits, then updates the
 * progress bar visibility, the list visibility, the adapter's click handler and item binder, and
 * the items only where its masks match. setViewModel must run before any items appear, and
 * invalidateAll forces a full refresh.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.databinding.recyclerview.binding.RecyclerViewBindings;
import com.privino.infra.widgets.StyledProgressBar;
import com.privino.schedule.ScheduleViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

public class FragmentEventListScheduleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the swipe container is found by id, in slot 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final FrameLayout listLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    private ScheduleViewModel viewModel;


    /**
     * Bits are 0x1 for the items list or view-model field 31, 0x2 for the view model as a whole,
     * 0x4 for field 88, 0x8 for field 57 and 0x10 for a full refresh. Starting at -1 marks
     * everything dirty until invalidateAll narrows it.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.swipe_refresh_container, 3);
    }

    private FragmentEventListScheduleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Fills 4 slots. The root is 0, the RecyclerView 1 and the progress bar 2, found by tag,
        // and the swipe container is 3, found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listLayout = (FrameLayout) bindings[0];
        this.listLayout.setTag(null);
        this.progressBar = (StyledProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    public static FragmentEventListScheduleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including null, throws
        // with the tag found in the message.
        if (!"layout/fragment_event_list_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventListScheduleBinding(bindingComponent, view);
    }

    private final StyledProgressBar progressBar;
    // Field ids are the values of the generated BR class.
    private boolean onChangeViewModel(int fieldId) {
        // Field 0 sets 0x2, which is in every mask, so all views are recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(int fieldId) {
        // Any change reported on the list slot marks 0x1, so the next pass hands the items to the
        // RecyclerView again.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 120 is handled and any other returns false. A value of the wrong type
        // makes the cast throw.
        if (120 == variableId) {
            setViewModel((ScheduleViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(ScheduleViewModel viewModel) {
        // Moves the slot 1 observer onto the new model, or drops it on null, before the field is
        // replaced.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot is sent to its own
        // handler.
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
        // The flags are copied and cleared under the lock, so changes arriving during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int viewModelProgressVisibility = 0;
        ItemBinder<BaseViewModel> viewModelCreateItemBinder = null;
        ClickHandler<BaseViewModel> viewModelClickHandler = null;
        ObservableArrayList<BaseViewModel> viewModelItems = null;
        ScheduleViewModel viewModel = this.viewModel;
        int viewModelContentVisibility;

    if ((dirtyFlags & 0x1fL) != 0) {
        // For example, a field 57 change sets 0x8. Since 0x8 & 0x1a is nonzero the progress
        // visibility is read, while masks 0x12, 0x13 and 0x16 give zero, so only
        // progressBar.setVisibility runs.
        if ((dirtyFlags & 0x1aL) != 0 && viewModel != null) {
            viewModelProgressVisibility = viewModel.getEmptyVisibility();
        } else {
            viewModelProgressVisibility = 0;
        }
        if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
            viewModelCreateItemBinder = viewModel.createItemBinder();
            viewModelClickHandler = viewModel.getClickHandler();
        } else {
            viewModelCreateItemBinder = null;
            viewModelClickHandler = null;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                viewModelItems = viewModel.items;
            }
            // Re-registers slot 0 on the current list, so later list changes reach onChangeList.
            // With no view model the list stays null and the registration is removed.
            updateRegistration(0, viewModelItems);
        } else {
            viewModelItems = null;
        }
        if ((dirtyFlags & 0x16L) != 0 && viewModel != null) {
            viewModelContentVisibility = viewModel.getContentVisibility();
        } else {
            viewModelContentVisibility = 0;
        }
    } else {
        viewModelItems = null;
        viewModelContentVisibility = 0;
    }

    // Each setter is guarded by the same mask as the value it writes, so views whose inputs did
    // not change are left untouched.
    if ((dirtyFlags & 0x1aL) != 0) {
        progressBar.setVisibility(viewModelProgressVisibility);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        recyclerView.setVisibility(viewModelContentVisibility);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        RecyclerViewBindings.setClickHandler(recyclerView, viewModelClickHandler);
        RecyclerViewBindings.setItemViewBinder(recyclerView, viewModelCreateItemBinder);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        RecyclerViewBindings.setItems(recyclerView, viewModelItems);
    }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any bit at all is set.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 lies in every mask used by executeBindings, so every view is refreshed.
            // Assigning the bit replaces any pending bits, which the full refresh already covers.
            dirtyFlags = 16L;
        }
        requestRebind();
    }
}
