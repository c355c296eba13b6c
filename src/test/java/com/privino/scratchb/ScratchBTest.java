package com.privino.scratchb;

import android.support.v4.view.ViewPager;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchBTest {
    @Rule public final StubServer server = new StubServer();

    @Test public void run() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Services");
        phone.tap("All classes");
        ViewPager pager = (ViewPager) phone.find("view_pager", false);
        int page = 500;
        while (!phone.texts().contains("6:00 PM - 7:00 PM EST")) {
            pager.setCurrentItem(++page);
            phone.settle();
        }
        android.view.View row = phone.find("6:00 PM - 7:00 PM EST", false);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (android.view.View) row.getParent();
        android.view.View icon = null;
        java.util.ArrayDeque<android.view.View> q = new java.util.ArrayDeque<>(); q.add(row);
        while (!q.isEmpty()) { android.view.View v = q.poll(); if (v instanceof android.widget.ImageView && v.hasOnClickListeners()) icon = v; if (v instanceof android.view.ViewGroup) for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) q.add(((android.view.ViewGroup) v).getChildAt(k)); }
        icon.performClick();
        phone.settle();
        phone.show();
        phone.tap("Yes");
        phone.show();
        phone.back();
        phone.tap("My activities");
        phone.show();
    }
}
