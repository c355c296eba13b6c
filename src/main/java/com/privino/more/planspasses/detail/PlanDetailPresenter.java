/*
 * Presenter for the plan detail screen; it adds nothing to BasePresenter and only passes the
 * context and component on.
 */
package com.privino.more.planspasses.detail;

import android.content.Context;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;

public class PlanDetailPresenter extends BasePresenter {
    public PlanDetailPresenter(Context context, PresenterComponent presenterComponent) {
        super(context, presenterComponent);
    }
}
