/*
 * Hosts the three main tabs. A bottom navigation bar drives a view pager whose pages come from
 * MainPagerAdapter in the same order, so each tab index equals its page index. onCreate builds
 * both and wires tab selection to the pager. When the activity is launched from a push
 * notification, it opens the carried action at most once per message id.
 */
package com.privino.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.privino.databinding.ActivityMainBinding;
import com.privino.infra.api.GsonAdapterFactory;
import com.privino.infra.app.BaseActivity;
import com.privino.infra.model.internal.NotificationAction;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pikethirteen.client.mainstreetyoga.R;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MainActivity extends BaseActivity {
    ActivityMainBinding binding;

    /**
     * Message ids of notifications already processed. MainActivity$$Icepick keeps the list across
     * recreation, so the same launch intent is not handled twice.
     */
    @State ArrayList<String> handledNotifications;

    private List<AHBottomNavigationItem> bottomItems = new ArrayList<>();

    public final void selectTab(int tab) {
        binding.bottomNavigation.setCurrentItem(tab);
    }

    /**
     * Rebuilds all three items so that only the selected index (0 home, 1 services, 2 more) gets
     * the filled icon. For example, selected 1 gives services filled and the other two outlined.
     */
    final void setupBottomNavigation(int selected) {
        AHBottomNavigationItem myActivitiesItem = new AHBottomNavigationItem(getString(R.string.home),
                selected == 0 ? R.drawable.ic_my_activities_filled : R.drawable.ic_my_activities);
        AHBottomNavigationItem servicesItem = new AHBottomNavigationItem(getString(R.string.services),
                selected == 1 ? R.drawable.ic_services_filled : R.drawable.ic_services);
        AHBottomNavigationItem moreItem = new AHBottomNavigationItem(getString(R.string.more),
                selected == 2 ? R.drawable.ic_more_bottom_filled : R.drawable.ic_more_bottom);

        bottomItems.clear();
        bottomItems.add(myActivitiesItem);
        bottomItems.add(servicesItem);
        bottomItems.add(moreItem);

        binding.bottomNavigation.removeAllItems();

        // The items were removed just above, so only the three new ones count toward the limit
        // of five.
        binding.bottomNavigation.addItems(bottomItems);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // The list can still be null after super.onCreate. The null check keeps a restored list
        // rather than replacing it.
        if(handledNotifications == null)
            handledNotifications = new ArrayList<>();

        setupBottomNavigation(0);

        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());

        binding.bottomNavigation.setColored(false);
        binding.bottomNavigation.setAccentColor(getResources().getColor(R.color.colorBottomTabIconActive));
        binding.bottomNavigation.setDefaultBackgroundColor(getResources().getColor(R.color.colorBottomTabBackground));
        binding.bottomNavigation.setInactiveColor(getResources().getColor(R.color.colorBottomTabIcon));

        binding.bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override public boolean onTabSelected(int position, boolean wasSelected) {
                // Tapping the tab already shown does nothing. Any other tab rebuilds the icons and
                // moves the pager without animation.
                if (!wasSelected) {
                    setupBottomNavigation(position);
                    binding.viewPager.setCurrentItem(position, false);
                }

                return true;
            }
        });
        binding.viewPager.setAdapter(adapter);
        // A limit of 2 on three pages keeps every page alive, whichever tab is showing.
        binding.viewPager.setOffscreenPageLimit(2);

        selectTab(0);

        Intent intent = getIntent();

        // Acts only when the intent has an actionable payload whose message id is not yet in the
        // list, and it opens only EventOccurrence actions. Any exception while parsing or opening
        // is printed and swallowed.
        if(intent.hasExtra("actionable") && !handledNotifications.contains(intent.getStringExtra("google.message_id"))) {
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(GsonAdapterFactory.createAdapterFactory()).create();

            try {
                NotificationAction action = gson.fromJson(intent.getStringExtra("actionable"), NotificationAction.class);
                Timber.d("Got action: %s", action);
                if("EventOccurrence".equals(action.type())) {
                    openNotificationAction(action);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The id is recorded even when parsing failed or the action type was ignored, so this
            // intent is never processed again.
            handledNotifications.add(intent.getStringExtra("google.message_id"));

        }
    }
}
