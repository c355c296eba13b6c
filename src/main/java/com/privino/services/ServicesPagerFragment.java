/*
 * Hosts a tabbed pager of service lists, with a group classes tab and an appointments tab, each
 * present only when the app data holds services of that type. bindViewModel reads both lists from
 * the presenter, sizes the adapter from them, links the tabs to the pager and wires the toolbar
 * menu. The menu's first item opens the full class schedule and is hidden whenever a tab other
 * than the first is selected. onResume re-notifies the title binding so that a selection changed
 * elsewhere shows up.
 */
package com.privino.services;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.Toolbar;
import android.view.MenuInflater;

import com.privino.databinding.FragmentServicesPagerBinding;
import com.privino.infra.app.BaseFragment;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.Service;
import com.privino.infra.sdk.IntentFactory;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.ArrayList;
import java.util.List;

public class ServicesPagerFragment extends MVVMFragment {

    /**
     * Only the sizes of these lists are used, to decide which pages the adapter creates.
     */
    private List<Service> groupClasses = new ArrayList<>();
    private List<Service> appointments = new ArrayList<>();


    public ServicesPagerFragment() {
    }

    @Override
    protected final BasePresenter createPresenter(Context c, PresenterComponent pc) {
        return new ServicesPagerPresenter(c, pc);
    }

    @Override
    protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedViewModelState) {
        ServicesPagerPresenter p = (ServicesPagerPresenter) presenter;
        return new ServicesPagerViewModel(p, savedViewModelState);
    }

    @Override
    protected final void bindViewModel(ViewDataBinding vdb, MVVMViewModel vm) {
        final ServicesPagerViewModel viewModel = (ServicesPagerViewModel) vm;
        // The presenter matches these type strings ignoring case, and ServicesFragment filters on
        // the same strings.
        groupClasses = ((ServicesPagerPresenter) presenter).getServicesByType("GroupClass");
        appointments = ((ServicesPagerPresenter) presenter).getServicesByType("Appointment");
        final FragmentServicesPagerBinding binding = (FragmentServicesPagerBinding) vdb;
        binding.setViewModel(viewModel);
        binding.viewPager.setAdapter(new ServicesPagerAdapter(getContext(), getChildFragmentManager(), groupClasses.size(), appointments.size()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The toolbar menu item opens the schedule of all classes.
        Toolbar toolbar = binding.toolbar;
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.toolbar_schedule_menu, toolbar.getMenu());
        // The listener ignores which item was clicked, so every item in this menu runs
        // openAllClasses, and its result is returned as the click's handled flag.
        binding.toolbar.setOnMenuItemClickListener(menuItem -> openAllClasses());
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is whichever page the adapter created first: the classes page when
                // any group class exists, otherwise the appointments page.
                boolean classSelected = binding.tabLayout.getSelectedTabPosition() == 0;
                binding.toolbar.getMenu().getItem(0).setVisible(classSelected);
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {}

        });
    }

    /**
     * A filter applied on the schedule meanwhile may change the selection, so the title is read
     * again (binding id of the title).
     */
    @Override
    public final void onResume() {
        super.onResume();
        viewModel.notifyPropertyChanged(115);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_services_pager;

    }

    /**
     * Returns true so the toolbar treats the click as handled. No service is passed to the
     * schedule intent, only the group class type.
     */
    final boolean openAllClasses() {
        ServicesPagerPresenter presenter = (ServicesPagerPresenter) this.presenter;
        presenter.onNavigate();
        presenter.context
                .startActivity(IntentFactory.createScheduleIntent(presenter.context,
                        "GroupClass", null));
        presenter.logEvent("Services Event", "Classes of all Services opened");
        return true;
    }

    /**
     * The pages are fixed when the adapter is built. With 3 classes and 0 appointments it holds
     * one page titled from R.string.classes, and with both counts above zero it holds two, classes
     * first. The fragments and titles lists share indexes.
     */
    private static class ServicesPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments = new ArrayList<>();
        private List<String> titles = new ArrayList<>();

        ServicesPagerAdapter(Context context, FragmentManager fm, int classCount, int appointmentCount) {
            super(fm);

            fragments.clear();
            titles.clear();
            if (classCount != 0) {
                fragments.add(ServicesFragment.newInstance("GroupClass"));
                titles.add(context.getString(R.string.classes));
            }
            if (appointmentCount != 0) {
                fragments.add(ServicesFragment.newInstance("Appointment"));
                titles.add(context.getString(R.string.appointments));
            }
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }
    }
}
