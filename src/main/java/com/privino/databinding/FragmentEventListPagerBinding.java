/*
 * Binds the schedule pager header to a SchedulePagerViewModel. It shows a date label and a filters
 * notice with a count-based text and visibility, and it wires click targets that call the
 * presenter's onDateClicked, clear all filters, or open the filters screen. Changes observed on
 * the view model (slot 1) and on its dateLabel field (slot 0) set bits in dirtyFlags.
 * executeBindings reads and clears those bits and recomputes only the values whose mask matches.
 * The click listeners are cached in fields and reused across passes, each pointed at the current
 * view model, and are attached only once setViewModel has supplied a non-null model.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.privino.infra.app.BaseActivity;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.databinding.BindingAdapters;
import com.privino.infra.model.Service;
import com.privino.infra.widgets.compactcalendarview.CompactCalendarView;
import com.privino.schedule.ScheduleBus;
import com.privino.schedule.SchedulePagerPresenter;
import com.privino.schedule.SchedulePagerViewModel;
import com.privino.schedule.filters.FiltersHelper;
import com.privino.schedule.filters.FiltersPagerFragment;
import com.privino.services.detail.ServiceBundleBuilder;
import com.pikethirteen.client.mainstreetyoga.R;

public class FragmentEventListPagerBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings resolves every view within this layout itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the id-only views, which land in slots 6 to 11 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppBarLayout appBarLayout;
    public final CompactCalendarView calendar;
    public final TextView calendarMonth;
    public final TextView filtersNotice;

    public final FrameLayout listLayout;

    /**
     * These views are reached by slot only. Slots 1 and 2 take the date click, slot 2 also shows
     * the date label, slot 4 clears the filters and follows the notice's visibility, and slot 5
     * opens the filters screen.
     */
    private final android.widget.ImageView mboundView1;

    private final android.widget.TextView mboundView2;

    private final android.widget.ImageView mboundView4;

    private final ImageView mboundView5;

    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    private SchedulePagerViewModel viewModel;
    /**
     * Holds the font style last passed to setFont. It is null until the first full pass stores
     * "regular".
     */
    private String fontStyle;
    /**
     * The listeners are created on the first pass that has a view model and are kept afterwards,
     * so the same objects stay attached across rebinds.
     */
    private OnClickListenerImpl filtersListener;
    private OnClickListenerImpl1 dateClickListener;
    private OnClickListenerImpl2 filterChangeListener;
    /**
     * Bits are 0x1 for dateLabel, 0x2 for the view model as a whole, 0x4 for field 37, 0x8 for
     * field 35 and 0x10 for a full refresh. Starting at -1 marks everything dirty until
     * invalidateAll narrows it.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.calendar_month, 7);
        sViewsWithIds.put(R.id.calendar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.list_layout, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }

    private FragmentEventListPagerBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed slots: 0 is dateLabel and 1 is the view model.
        super(bindingComponent, root, 2);
        // Fills 12 slots. Tagged views 0 to 5 are found by their tags, and id-only views 6 to 11
        // are found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[6];
        this.calendar = (CompactCalendarView) bindings[8];
        this.calendarMonth = (TextView) bindings[7];
        this.filtersNotice = (TextView) bindings[3];
        this.filtersNotice.setTag(null);
        this.listLayout = (FrameLayout) bindings[10];
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[9];
        this.viewPager = (ViewPager) bindings[11];
        this.setRootTag(root);
        // Schedules the first full pass, which also applies the font.
        invalidateAll();
    }

    public static FragmentEventListPagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including null, throws
        // with the tag found in the message.
        if (!"layout/fragment_event_list_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventListPagerBinding(bindingComponent, view);
    }

    private boolean onChangeDateText(int fieldId) {
        // When the dateLabel value is set, bit 0x1 results. Of all the masks only 0x13 includes
        // it, so the next pass rewrites just the label text on slot 2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Field ids are the values of the generated BR class.
    private boolean onChangeViewModel(int fieldId) {
        // Field 0 sets 0x2, which lies in every mask except the font step, so listeners, notice
        // text, visibility and label are all recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown fields return false, so no rebind is requested for them.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 120 is handled and any other returns false. A value of the wrong type
        // makes the cast throw.
        if (120 == variableId) {
            setViewModel((SchedulePagerViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(SchedulePagerViewModel viewModel) {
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
                return onChangeDateText(fieldId);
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
        String viewModelFiltersNoticeFormat = null;
        int viewModelActiveFiltersGoneViewVisible = 0;
        OnClickListenerImpl1 viewModelPresenterOnDateClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelApplyFiltersNoticeVoid = null;
        SchedulePagerViewModel viewModel = this.viewModel;
        OnClickListenerImpl viewModelOpenFilters;
        String viewModelDateLabelGet;

        // The mask 0x1f covers every bit. When it is zero, nothing is computed and only the
        // defaults below are used.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
                // Each listener is created on first use and then reused. Only its viewModel
                // reference is swapped, so the attached object always calls into the current
                // model.
                if (filtersListener == null) {
                    viewModelOpenFilters = new OnClickListenerImpl();
                    filtersListener = viewModelOpenFilters;
                } else {
                    viewModelOpenFilters = filtersListener;
                }
                viewModelOpenFilters.viewModel = viewModel;
                if (viewModel == null) {
                    viewModelOpenFilters = null;
                }
                if (dateClickListener == null) {
                    viewModelPresenterOnDateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    dateClickListener = viewModelPresenterOnDateClickedAndroidViewViewOnClickListener;
                } else {
                    viewModelPresenterOnDateClickedAndroidViewViewOnClickListener = dateClickListener;
                }
                viewModelPresenterOnDateClickedAndroidViewViewOnClickListener.viewModel = viewModel;
                if (viewModel == null) {
                    viewModelPresenterOnDateClickedAndroidViewViewOnClickListener = null;
                }
                OnClickListenerImpl2 filterChange;
                if (filterChangeListener == null) {
                    filterChange = new OnClickListenerImpl2();
                    filterChangeListener = filterChange;
                } else {
                    filterChange = filterChangeListener;
                }
                filterChange.viewModel = viewModel;
                // The filter-reset listener serves both the notice and the icon in slot 4.
                viewModelApplyFiltersNoticeVoid = viewModel == null ? null : filterChange;
            } else {
                viewModelOpenFilters = null;
                viewModelPresenterOnDateClickedAndroidViewViewOnClickListener = null;
                viewModelApplyFiltersNoticeVoid = null;
            }
            if ((dirtyFlags & 0x16L) != 0 && viewModel != null) {
                // For example, with 3 active filters the notice becomes the plural string for a
                // quantity of 3 with 3 as its argument. With 0 active filters the text is null.
                int activeFiltersCount = FiltersHelper.countActiveFilters(
                        viewModel.presenter.presenterComponent.getFilterData());
                viewModelFiltersNoticeFormat = activeFiltersCount != 0
                        ? viewModel.presenter.context.getResources()
                        .getQuantityString(R.plurals.filters_notice_string, activeFiltersCount, Integer.valueOf(activeFiltersCount)) : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                boolean viewModelActiveFiltersCountGTZero;
                if (viewModel != null) {
                    // The active filters are counted again here because this step runs under its
                    // own mask. A count of 0 gives GONE and any other count gives VISIBLE.
                    viewModelActiveFiltersCountGTZero = FiltersHelper.countActiveFilters(
                            viewModel.presenter.presenterComponent.getFilterData()) != 0;
                } else {
                    viewModelActiveFiltersCountGTZero = false;
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= viewModelActiveFiltersCountGTZero ? 0x40L : 0x20L;
                }
                viewModelActiveFiltersGoneViewVisible = (viewModelActiveFiltersCountGTZero) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField<String> viewModelDateLabel;
                if (viewModel != null) {
                    viewModelDateLabel = viewModel.dateLabel;
                } else {
                    viewModelDateLabel = null;
                }
                // Re-registers slot 0 on the current dateLabel so that its later set calls reach
                // onChangeDateText. A null field removes the registration.
                updateRegistration(0, viewModelDateLabel);
                if (viewModelDateLabel != null) {
                    viewModelDateLabelGet = viewModelDateLabel.get();
                } else {
                    viewModelDateLabelGet = null;
                }
            } else {
                viewModelDateLabelGet = null;
            }
        } else {
            viewModelFiltersNoticeFormat = null;
            viewModelOpenFilters = null;
            viewModelActiveFiltersGoneViewVisible = 0;
            viewModelDateLabelGet = null;
        }
        // Date clicks go to slots 1 and 2, filter resets to the notice and slot 4, and opening the
        // filters screen to slot 5. A null listener leaves that view with no click action.
        if ((dirtyFlags & 0x12L) != 0) {
            this.filtersNotice.setOnClickListener(viewModelApplyFiltersNoticeVoid);
            this.mboundView1.setOnClickListener(viewModelPresenterOnDateClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelPresenterOnDateClickedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelApplyFiltersNoticeVoid);
            this.mboundView5.setOnClickListener(viewModelOpenFilters);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.filtersNotice, viewModelFiltersNoticeFormat);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.filtersNotice.setVisibility(viewModelActiveFiltersGoneViewVisible);
            this.mboundView4.setVisibility(viewModelActiveFiltersGoneViewVisible);
        }
        // Only a full refresh (bit 0x10) applies the font, so the font is set once per
        // invalidateAll rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            // Passes the previous and the new font style
            BindingAdapters.setFont(this.filtersNotice, fontStyle, "regular");
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDateLabelGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The style is stored only after setFont runs, so the next call sees "regular" as its
            // previous value.
            fontStyle = "regular";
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
            // Bit 0x10 lies in every mask used by executeBindings, so every value, including the
            // font, is refreshed.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        SchedulePagerViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            // Relies on viewModel having been set when the listener was attached. The filter data
            // is cleared first, and then the change is published on the schedule bus so its
            // listeners can react.
            BasePresenter presenter = viewModel.presenter;
            presenter.presenterComponent.getFilterData().resetFilters();
            presenter.presenterComponent.getScheduleBus().publishFilterDataChanged(new ScheduleBus.FilterDataChanged(0));
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        SchedulePagerViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            // Delegates the whole date click to the presenter.
            viewModel.presenter.onDateClicked();
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        SchedulePagerViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            SchedulePagerPresenter presenter = viewModel.presenter;
            // presenter.context must be a BaseActivity, otherwise the cast throws a
            // ClassCastException.
            FragmentTransaction transaction = ((BaseActivity) presenter.context).getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            FiltersPagerFragment fragment = new FiltersPagerFragment();
            if (presenter.service == null) {
                // Without a service the filters screen gets an empty placeholder one
                fragment.setArguments(new ServiceBundleBuilder(Service.builder().id(0L).description("")
                        .descriptionShort("").name("").type("").requirePlan(false).build()).build());
            } else {
                // The filters screen receives the presenter's current service as its arguments.
                fragment.setArguments(new ServiceBundleBuilder(presenter.service).build());
            }
            // The fragment is added over the activity's content view and placed on the back stack,
            // so Back removes it. The commit is scheduled and not run at once.
            transaction.add(android.R.id.content, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
