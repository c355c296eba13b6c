/*
 * Drives the terms screen through a TermsStrategy chosen once in the constructor. A product passed
 * in gives a read-only view of that product's own terms. Null selects a strategy that reads the
 * product and terms from PurchasingWorkflow and can send acceptance to the server. From
 * construction until onDestroy it listens to workflow status, passing loading changes to
 * setLoading and finishing the hosting activity when the workflow navigates.
 */
package com.privino.checkout.terms;

import android.content.Context;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.PlanProduct;
import com.privino.infra.model.PlanTerms;
import com.privino.infra.workflows.PlanTermsAcceptanceSubscriber;
import com.privino.infra.workflows.PurchasingWorkflow;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TermsPresenter extends BasePresenter {
  @SuppressWarnings("WeakerAccess")
  public final TermsStrategy strategy;

  private final StatusCallbackListener statusCallbackListener;

  @SuppressWarnings("WeakerAccess") // Fragment
  public TermsPresenter(Context context, PresenterComponent presenterComponent, PlanProduct
      planProduct) {
    super(context, presenterComponent);
    // Example: opened with a PlanProduct in its arguments, the screen never requires acceptance
    // and acceptTerms does nothing. Opened without one, whether acceptance is required depends on
    // the workflow's current plan terms.
    if (planProduct != null) {
      strategy = new PlanProductTermsStrategy(planProduct);
    } else {
      strategy = new PurchasingWorkflowTermsStrategy();
    }
    statusCallbackListener = new StatusCallbackListener();
    PurchasingWorkflow.getInstance().addStatusCallback(statusCallbackListener);
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    PurchasingWorkflow.getInstance().removeStatusCallback(statusCallbackListener);
  }

  @SuppressWarnings("WeakerAccess")
  public interface TermsStrategy {
    @SuppressWarnings("unused")
    String getProductName();
    String getTerms();
    /**
     * A boxed Boolean, though both implementations here always return a non-null value.
     */
    Boolean isAcceptanceRequired();
    void acceptTerms();
  }

  private class PlanProductTermsStrategy implements TermsStrategy {
    private final PlanProduct planProduct;

    @SuppressWarnings("WeakerAccess")
    public PlanProductTermsStrategy(PlanProduct planProduct) {
      this.planProduct = planProduct;
    }

    @Override public final String getProductName() { return planProduct.product().name(); }
    @Override public final String getTerms() { return planProduct.terms(); }
    @Override public final Boolean isAcceptanceRequired() { return false; }
    @Override public final void acceptTerms() { }
  }

  private class PurchasingWorkflowTermsStrategy implements TermsStrategy {
    @Override public final String getProductName() {
      return PurchasingWorkflow.getInstance().planProduct.product().name();
    }
    @Override public final String getTerms() {
      return PurchasingWorkflow.getInstance().planTerms.terms();
    }
    @Override public final Boolean isAcceptanceRequired() {
      PlanTerms planTerms = PurchasingWorkflow.getInstance().planTerms;
      // Returns true only when the terms require acceptance and have not yet been accepted; terms
      // that are already accepted give false.
      return planTerms.acceptanceRequired() && !planTerms.accepted();
    }
    @Override public final void acceptTerms() {
      PurchasingWorkflow workflow = PurchasingWorkflow.getInstance();
      Timber.d("Plan terms via checkbox accepted");
      long planId = workflow.getPlanId();
      // The request runs on the io scheduler and delivers its result on the main thread. The
      // subscription is handed to the workflow to track, and PlanTermsAcceptanceSubscriber gets
      // the same planId that was sent.
      Observable observable = workflow.frontDeskService
          .acceptPlanTerms(planId, workflow.planTerms.id())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread());
      workflow.addSubscription(observable.subscribe(new PlanTermsAcceptanceSubscriber(workflow, planId)));
    }
  }

  private class StatusCallbackListener implements PurchasingWorkflow.StatusCallback {
    @Override public final void onLoadingChanged(boolean loading) {
      setLoading(loading);
    }
    @Override public final void onNavigating() {
      ((TermsActivity) context).finish();
    }
  }

}
