/*
 * Supplies the main pager's three pages: my activities, services and more. They are created once
 * in the constructor and returned by position, so their order fixes the tab indices that
 * MainActivity uses.
 */
package com.privino.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.privino.infra.app.BaseFragment;
import com.privino.more.MoreFragment;
import com.privino.myactivities.MyActivitiesFragment;
import com.privino.services.ServicesPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments = new ArrayList<>();

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);

        fragments.clear();

        fragments.add(new MyActivitiesFragment());
        fragments.add(new ServicesPagerFragment());
        fragments.add(new MoreFragment());
    }

    @Override
    public final Fragment getItem(int position) {
        // Returns the same instance every time. FragmentPagerAdapter asks for an item only when
        // that fragment is not already attached.
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}
