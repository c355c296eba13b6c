/*
 * Base fragment that restores and saves Icepick state and holds Rx subscriptions tied to the view,
 * cancelling them when the view is destroyed. It also reaches the application's PresenterComponent
 * through the hosting activity.
 */
package com.privino.infra.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.privino.infra.app.components.PresenterComponent;

import icepick.Icepick;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment extends Fragment {
  private CompositeSubscription compositeSubscription;

  /**
   * Only valid after onCreate has created the composite; an earlier call finds the field still
   * null.
   */
  protected final void addSubscription(Subscription subscription) {
    compositeSubscription.add(subscription);
  }

  public final PresenterComponent getPresenterComponent() {
    // The fragment must be attached, since the component is read through getActivity().
    return ((FrontDeskApp) getActivity().getApplication()).presenterComponent;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Icepick.restoreInstanceState(this, savedInstanceState);
    compositeSubscription = new CompositeSubscription();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // unsubscribe() ends the composite; a new one is made here for the next view.
    compositeSubscription.unsubscribe();
    compositeSubscription = new CompositeSubscription();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
  }
}
