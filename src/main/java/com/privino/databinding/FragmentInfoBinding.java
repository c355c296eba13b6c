/*
 * Binds an info view model to a LinearLayout that holds a name text view, an action text view and
 * a RecyclerView. The name shows a title built from the presenter's app data, the action view's
 * visibility and click listener come from the view model, and the list shows the view model's
 * items. Change callbacks set bits: 0x1 for items, 0x2 for the view model, 0x4 and 0x8 for
 * properties 40 and 85, and 0x10 for a full rebind. executeBindings clears those bits and applies
 * them. A single reused listener forwards action clicks to the presenter, which is asked to load
 * franchisees only when there are several.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.BindingAdapters;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.databinding.recyclerview.binding.RecyclerViewBindings;
import com.privino.infra.model.Business;
import com.privino.infra.model.Franchisee;
import com.privino.more.info.InfoPresenter;
import com.privino.more.info.InfoViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

public class FragmentInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final TextView nameView;
    public final RecyclerView recyclerView;
    public final TextView actionView;
    // variables
    private InfoViewModel viewModel;
    // values
    private String typefaceName;
    // listeners
    private com.privino.databinding.FragmentInfoBinding.OnClickListenerImpl clickListener;
    // dirty flag
    private long dirtyFlags = -1L;

    private FragmentInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Local slots are 0 for the item list and 1 for the view model. mapBindings returns four
        // tagged views, with the action view at index 2 and the list at index 3.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.actionView = (TextView) bindings[2];
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit that applies fonts, so fonts are set only on a full rebind.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 120 is the id of the viewModel variable
        if (120 == variableId) {
            setViewModel((InfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setViewModel(InfoViewModel viewModel) {
        // Moves local field 1's listener onto the new view model so its property changes reach
        // onChangeViewModel.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 hits every mask except the font-only 0x10 checks.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems(fieldId);
            case 1:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        // Property 40 recomputes only the title. Property 85 recomputes the title and the action
        // view's visibility. Property 28 re-sends the items.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during binding
            // start another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelFranchiseVisibility = 0;
        OnClickListenerImpl viewModelClickListener = null;
        String viewModelTitle = null;
        ClickHandler<BaseViewModel> viewModelItemClickHandler = null;
        ObservableArrayList<BaseViewModel> viewModelItems = null;
        InfoViewModel viewModel = this.viewModel;
        ItemBinder<BaseViewModel> viewModelItemBinder;

        // Example: property 85 changes, giving 0x8. 0x8 & 0x1a and 0x8 & 0x1e are non-zero, so the
        // action visibility and the title are recomputed. 0x8 & 0x12, 0x8 & 0x13 and 0x8 & 0x10
        // are all 0, so the listener, adapter pieces, items and fonts are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0 && viewModel != null) {
                // read viewModel.franchiseVisibility
                viewModelFranchiseVisibility = viewModel.getFranchiseVisibility();
            } else {
                // Without a view model the value stays 0, which is View.VISIBLE.
                viewModelFranchiseVisibility = 0;
            }
            if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
                OnClickListenerImpl listener;
                // One listener is created lazily and then reused. Only its viewModel field is
                // re-pointed, so the action view keeps the same listener object across rebinds.
                if (clickListener == null) {
                    listener = new OnClickListenerImpl();
                    clickListener = listener;
                } else {
                    listener = clickListener;
                }
                listener.viewModel = viewModel;
                viewModelClickListener = viewModel == null ? null : listener;
                // The item binder comes from a static factory, so only the click handler depends
                // on the view-model instance.
                viewModelItemBinder = InfoViewModel.createItemBinder();
                viewModelItemClickHandler = viewModel.getItemClickHandler();
            } else {
                viewModelClickListener = null;
                viewModelItemBinder = null;
                viewModelItemClickHandler = null;
            }
            if ((dirtyFlags & 0x1eL) != 0 && viewModel != null) {
                // The title is recomputed on field 40 (0x4), field 85 (0x8) or a view-model change. Without a
                // business it is null, which clears the name view.
                List<Franchisee> franchisees = viewModel.presenter.getAppData().getFranchisees();
                Business business = viewModel.presenter.getAppData().getBusiness();
                // the business name, joined with the first franchisee's name while the franchise action is visible
                viewModelTitle = franchisees != null && viewModel.getFranchiseVisibility() == View.VISIBLE && business != null
                        ? viewModel.presenter.context.getString(R.string.business_separator, business.name(), franchisees.get(0).name())
                        : business != null ? business.name() : null;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                } else {
                    viewModelItems = null;
                }
                // Keeps local field 0 on the list the view model now holds, so list changes reach
                // onChangeItems.
                updateRegistration(0, viewModelItems);
            }
        } else {
            // Nothing is dirty here, and every apply mask below lies within 0x1f, so none of the
            // view updates run.
            viewModelItemBinder = null;
            viewModelTitle = null;
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The font adapter receives the previous typeface name, which is null on the first
            // bind, and the new name "regular". The cached name is updated only at the end of the
            // pass.
            BindingAdapters.setFont(this.nameView, typefaceName, "regular");
            BindingAdapters.setFont(this.actionView, typefaceName, "regular");
        }
        if ((dirtyFlags & 0x12L) != 0) {
            RecyclerViewBindings.setClickHandler(this.recyclerView, viewModelItemClickHandler);
            RecyclerViewBindings.setItemViewBinder(this.recyclerView, viewModelItemBinder);
            // The click listener is set along with the adapter pieces, so a new view model also
            // re-points the action view.
            this.actionView.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            RecyclerViewBindings.setItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Visibility follows the view model on a view-model change, on property 85 or on a
            // full rebind.
            this.actionView.setVisibility(viewModelFranchiseVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Caching after the adapters have run means the next full rebind passes "regular" as
            // the previous value.
            typefaceName = "regular";
        }
    }

    public static FragmentInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws rather than being mapped
        // wrongly.
        if (!"layout/fragment_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInfoBinding(bindingComponent, view);
    }

    /**
     * Click listener whose viewModel is assigned in executeBindings before the listener is
     * attached to the action view. onClick reads the presenter's franchisee list at click time,
     * not at bind time.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        InfoViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
            InfoPresenter presenter = this.viewModel.presenter;
            List<Franchisee> franchisees = presenter.getAppData().getFranchisees();
            // only offer a choice when there is more than one franchisee
            if (franchisees != null && franchisees.size() > 1) {
                presenter.loadFranchisees();
            }
        }
    }
}
