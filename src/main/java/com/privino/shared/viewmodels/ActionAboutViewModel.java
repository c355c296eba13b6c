/*
 * Exposes display strings for an action item whose ActionDataAbout wraps a model. getAddress
 * yields an address only for a Location under action 1, and getName reads the name of a Location
 * or a Business. Both getters return an empty string instead of null, so bindings never receive
 * null.
 */
package com.privino.shared.viewmodels;

import android.content.Context;
import android.databinding.Bindable;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.model.BaseModel;
import com.privino.infra.model.Business;
import com.privino.infra.model.Location;
import com.privino.infra.model.internal.ActionDataAbout;

public class ActionAboutViewModel extends BaseViewModel {

    public final Context context;
    public final ActionDataAbout actionData;

    public ActionAboutViewModel(Context context, ActionDataAbout data) {
        // Keeps the application context, so the view model does not hold a reference to an
        // activity.
        this.context = context.getApplicationContext();
        this.actionData = data;
    }

    @Bindable
    public final String getAddress() {

        BaseModel model;
        String address = "";

        // only action 1 shows the location's address
        if (actionData.action() == 1) {
            model = actionData.data();
            // Any other model type, or a null data(), leaves the address empty, because instanceof
            // never matches null.
            if (model instanceof Location) {
                address = ((Location) model).address();
            }
        }

        return address;
    }

    public final String getName() {

        BaseModel model = actionData.data();

        String name = null;

        if (model instanceof Location) {
            name = ((Location) model).name();
        } else if (model instanceof Business) {
            name = ((Business) model).name();
        }
        // A null name from either model type, or a model that is neither type, yields "".
        return name == null ? "" : name;
    }
}
