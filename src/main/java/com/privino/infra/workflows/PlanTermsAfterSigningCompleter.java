/*
 * Handles plan terms that are fetched again after the user signs a terms document. It stores them
 * on the workflow and then either opens checkout or, if the terms still need acceptance, logs an
 * error and shows an error dialog.
 */
package com.privino.infra.workflows;

import com.privino.infra.model.PlanTerms;
import com.privino.infra.sdk.ErrorLogger;
import com.pikethirteen.client.mainstreetyoga.R;

import timber.log.Timber;

public final class PlanTermsAfterSigningCompleter implements PurchasingWorkflow.PlanTermsFetchCompleter {
    private final PurchasingWorkflow workflow;

    public PlanTermsAfterSigningCompleter(PurchasingWorkflow workflow) {
        this.workflow = workflow;
    }

    @Override
    public final void onPlanTermsFetched(PlanTerms planTerms) {
        // The terms are assigned before the check because termsAcceptanceRequired reads
        // flow.planTerms.
        final PurchasingWorkflow flow = workflow;
        Timber.d("Plan terms %d fetched after document signing", planTerms.id());

        // set plan terms
        flow.planTerms = planTerms;

        // if acceptance is still required then throw an error
        if (flow.termsAcceptanceRequired()) {
            // Reaching this branch means signing did not clear the acceptance requirement, so
            // checkout is not started.
            ErrorLogger.logError("Plan terms still require acceptance after document signing.");
            flow.showErrorDialog(R.string.error_accepting_plan_terms);
        } else {
            // start checkout
            flow.startCheckout();
        }
    }
}
