/*
 * Business-selection logic built on LoginPresenter. Once a binding is set, it loads the businesses
 * from app data, then either auto-selects the only one or sends the list to the view model
 * listener. Selecting a business stores its subdomain, logs the choice and continues with a value
 * that depends on the host activity.
 */
package com.privino.franchise;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.privino.franchise.picker.FranchisePickerActivity;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.Franchisee;
import com.privino.infra.model.internal.FranchiseData;
import com.privino.login.LoginPresenter;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

public class FranchisePresenter extends LoginPresenter {
    public FranchisePresenter(Context context, PresenterComponent presenterComponent) {
        super(context, presenterComponent);

        logEvent("Franchise Event", "open_franchisee_picker");
    }

    @Override
    protected final void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        loadFranchisees();
    }

    public final void onFranchiseSelected(Franchisee franchisee) {
        setFranchiseeSubdomain(franchisee.subdomain());

        logEvent("Franchise Event", "selected_franchise id:" + franchisee.id());
        // The two host activities pass different values. Any other context stores the subdomain
        // but does not navigate from here.
        if(context instanceof FranchiseActivity)
            loadPersonAndNavigate(2);
        else if(context instanceof FranchisePickerActivity)
            loadPersonAndNavigate(3);
    }

    @Override
    protected final void loadFranchisees() {
        List<Franchisee> franchisees = getAppData().getFranchisees();
        // With one business and no client app feature, the list is skipped and that business is
        // selected at once. With the feature on, or with zero or several businesses, the list is
        // sent instead, but only if a listener is attached.
        if (franchisees.size() == 1 && !getConfig().hasClientAppFeature())
            onFranchiseSelected(franchisees.get(0));
        else {
            if(viewModelEventListener != null)
                viewModelEventListener.onModelChanged(FranchiseData.create(franchisees));
        }
    }

    public final void showNotEligible() {
        showToast(getString(R.string.client_app_business_not_eligible));
    }
}
