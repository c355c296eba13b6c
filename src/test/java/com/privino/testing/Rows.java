package com.privino.testing;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** What a user does with list rows and the schedule's day pages, on a Phone. */
public final class Rows {

    private Rows() {
    }

    /** The icon button (quick action, accessory) of the list row that shows {@code text}. */
    public static View icon(Phone phone, String text) {
        View row = phone.find(text, false);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return clickableImage(row);
    }

    private static View clickableImage(View view) {
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Swipes the schedule on to the next day, as a finger does. */
    public static void nextDay(Phone phone) {
        ViewPager pager = (ViewPager) phone.find("view_pager", false);
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        phone.settle();
    }

    /** Swipes the schedule on, a day at a time (a week at most), until a day's list, scrolled through, shows {@code text}. */
    public static void nextDayWith(Phone phone, String text) {
        for (int day = 0; day < 7; day++) {
            try {
                phone.find(text, false);
                return;
            } catch (IllegalArgumentException notThisDay) {
                nextDay(phone);
            }
        }
    }

    /** Whether the screen shows a text that starts with {@code text}. */
    public static boolean shows(Phone phone, String text) {
        for (String shown : phone.texts()) {
            if (shown.startsWith(text)) {
                return true;
            }
        }
        return false;
    }
}
