/*
 * Observes a plan-terms acceptance request on behalf of the purchasing workflow. On start it logs
 * the plan and terms ids and tells every status callback that loading began. On error it logs,
 * ends loading and shows an error dialog. On the accepted terms it ends loading and starts
 * checkout. onStart reads workflow.planTerms, so the terms must be set on the workflow before this
 * subscriber is subscribed.
 */
package com.privino.infra.workflows;

import com.privino.infra.model.PlanTerms;
import com.privino.infra.sdk.ErrorLogger;
import com.pikethirteen.client.mainstreetyoga.R;

import rx.Subscriber;

import timber.log.Timber;

public class PlanTermsAcceptanceSubscriber extends Subscriber<PlanTerms> {
    final PurchasingWorkflow workflow;
    final long planId;

    public PlanTermsAcceptanceSubscriber(PurchasingWorkflow workflow, long planId) {
        this.workflow = workflow;
        this.planId = planId;
    }

    @Override
    public void onStart() {
        Timber.d("Accepting plan terms for plan %d and plan terms %d", planId, workflow.planTerms.id());

        // The list is a synchronized wrapper, and iterating it requires holding its own monitor;
        // the wrapper locks only single calls such as add or remove.
        synchronized (workflow.statusCallbacks) {
            for (PurchasingWorkflow.StatusCallback statusCallback : workflow.statusCallbacks) {
                statusCallback.onLoadingChanged(true);
            }
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable t) {
        ErrorLogger.logException(t, "Error accepting plan terms");

        synchronized (workflow.statusCallbacks) {
            for (PurchasingWorkflow.StatusCallback statusCallback : workflow.statusCallbacks) {
                statusCallback.onLoadingChanged(false);
            }
        }

        // This shows nothing unless the workflow's currentActivity is non-null.
        workflow.showErrorDialog(R.string.error_accepting_plan_terms);
    }

    @Override
    public void onNext(PlanTerms terms) {
        synchronized (workflow.statusCallbacks) {
            for (PurchasingWorkflow.StatusCallback statusCallback : workflow.statusCallbacks) {
                // Loading is switched off before checkout so the callbacks see the end of this
                // request before the navigation event that startCheckout emits.
                statusCallback.onLoadingChanged(false);
            }
        }

        Timber.d("Plan terms accepted");

        // checkout
        workflow.startCheckout();
    }
}
