/*
 * Holds a title, an integer action code and an optional subtitle for a list row; subclasses such
 * as PlansPassesItemViewModel override the bindable subtitle getter.
 */
package com.privino.shared.viewmodels;

import android.databinding.Bindable;

import com.privino.infra.app.BaseViewModel;

public class ActionViewModel extends BaseViewModel {

    public final String title;
    public final int action;
    private final String subtitle;

    /**
     * Delegates with a null subtitle.
     */
    public ActionViewModel(String title, int action) {
        this(title, action, null);
    }

    public ActionViewModel(String title, int action, String subtitle) {
        this.title = title;
        this.action = action;
        this.subtitle = subtitle;
    }

    @Bindable
    public String getSubtitle() { return subtitle; }
}
