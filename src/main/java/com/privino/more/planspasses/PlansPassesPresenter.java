/*
 * Fetches the member's active and upcoming plans from the front desk service and hands them to the
 * view model wrapped as PlanData. loadPlans runs the request on the IO scheduler and delivers
 * results on the main thread. Success and failure both stop the swipe-refresh spinner and clear
 * loading; failure also logs and shows a toast. Swipe-to-refresh uses the same loader once
 * setBinding has registered this presenter as the listener.
 */
package com.privino.more.planspasses;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Toast;

import com.privino.databinding.FragmentPlansPassesBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.Plan;
import com.privino.infra.model.internal.PlanData;
import com.privino.infra.sdk.ErrorLogger;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlansPassesPresenter extends BasePresenter implements SwipeRefreshLayout.OnRefreshListener {
  private static final String EVENT_NAME = "Plans and Passes";
  /**
   * Read by the view model to keep the full-screen progress indicator hidden during a swipe
   * refresh; this class only ever clears it.
   */
  boolean refreshing = false;
  /**
   * Stays 0 if no user is signed in when the presenter is built, and that 0 is then sent as the
   * member id.
   */
  public long memberId;

  public PlansPassesPresenter(Context context, PresenterComponent component) {
    super(context,component);
    if (getSession().getUser() != null) {
      memberId = getSession().getUser().id();
    }
  }

  @Override protected final void setBinding(ViewDataBinding binding) {
    super.setBinding(binding);
    FragmentPlansPassesBinding bnd = (FragmentPlansPassesBinding)binding;
    if(bnd != null) {
      bnd.swipeRefreshLayout.setOnRefreshListener(this);
    }
  }

  @Override public final void onRefresh() {
    loadPlans();
    logEvent(EVENT_NAME,"Event Details event");
  }

  public final void loadPlans() {
    // observeOn puts the callbacks below on the main thread, which they need because they touch
    // views and show a toast; subscribeOn moves the request itself to the IO scheduler.
    final Observable<List<Plan>> plansRequest = getFrontDeskService()
          .plans(memberId,"active_with_upcoming", 100)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io());
    addSubscription(plansRequest.subscribe(new Subscriber<List<Plan>>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        refreshing = false;
        FragmentPlansPassesBinding bnd = (FragmentPlansPassesBinding)binding;
        if(bnd!=null) bnd.swipeRefreshLayout.setRefreshing(false);
        setLoading(false);
        logEvent(EVENT_NAME,"plans_and_passes_failed error: "+e.getMessage());
        ErrorLogger.logException(e, "APIError loading plans: "+EVENT_NAME);
        Toast.makeText(context,R.string.error_loading_plans,Toast.LENGTH_LONG)
                .show();
      }

      @Override public void onNext(List<Plan> plans) {
        refreshing = false;
        FragmentPlansPassesBinding bnd = (FragmentPlansPassesBinding)binding;
        if(bnd!=null) bnd.swipeRefreshLayout.setRefreshing(false);
        setLoading(false);
        // Without a registered listener the fetched plans are dropped.
        if (viewModelEventListener != null) {
          viewModelEventListener.onModelChanged(PlanData.create(plans));
        }
      }

      // Called on subscribe before any result arrives, so loading is on before onNext or onError
      // turns it off.
      @Override public void onStart() {
        setLoading(true);
      }
    }));
  }
}
