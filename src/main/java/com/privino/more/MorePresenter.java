package com.privino.more;

import android.content.Context;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.BusinessAvailability;
import com.privino.infra.sdk.IntentFactory;

import java.util.List;

public class MorePresenter extends BasePresenter {
    public MorePresenter(Context context, PresenterComponent presenterComponent) {
        super(context, presenterComponent);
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
