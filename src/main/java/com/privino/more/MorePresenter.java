package com.privino.more;

import android.content.Context;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.BusinessAvailability;
import com.privino.infra.model.Plan;
import com.privino.infra.model.internal.PlanData;
import com.privino.infra.sdk.ErrorLogger;
import com.privino.infra.sdk.IntentFactory;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MorePresenter extends BasePresenter {
    /**
     * The signed-in person's plans and passes, as Plans and passes loads them; none until they
     * arrive.
     */
    private PlanData planData = PlanData.create(new ArrayList<Plan>());

    public MorePresenter(Context context, PresenterComponent presenterComponent) {
        super(context, presenterComponent);
    }

    /**
     * The account's plans say whether it holds a plan.
     */
    public final PlanData getAccount() {
        return planData;
    }

    /**
     * The same plans stand for the account's membership; the first one is its type.
     */
    public final PlanData getMembership() {
        return planData;
    }

    /**
     * Loads the signed-in person's plans with the request Plans and passes makes, and tells the view
     * model when they arrive. A failure keeps the plans held so far.
     */
    public final void loadPlans() {
        addSubscription(getFrontDeskService().plans(getCurrentPersonId(), "active_with_upcoming", 100)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(plans -> {
                    planData = PlanData.create(plans);
                    if (viewModelEventListener != null) {
                        viewModelEventListener.onModelChanged(planData);
                    }
                }, e -> ErrorLogger.logException(e, "APIError loading plans: More")));
    }

    /**
     * Fetches the businesses the user can switch to. On success the list is stored in app data
     * first, and only then does the franchise picker open.
     */
    public final void loadBusinessAvailability() {

        BusinessAvailability businessAvailability = new BusinessAvailability(getAuthService(), context, getFrontDeskService(), getSession());
        businessAvailability.loadClientAppData(new BusinessAvailability.BusinessAvailabilityCallback() {
            @Override
            public final void onSuccess(List businesses) {
                getAppData().setFranchisees(businesses);
                Context context = MorePresenter.this.context;
                getIntentFactory();
                context.startActivity(IntentFactory.createFranchisePickerIntent(MorePresenter.this.context));
            }
        });

    }
}
