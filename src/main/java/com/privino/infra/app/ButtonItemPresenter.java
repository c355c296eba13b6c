/*
 * Presenter base that adds one abstract callback, onButtonClick, which each subclass implements
 * for its click action.
 */
package com.privino.infra.app;

import android.content.Context;

import com.privino.infra.app.components.PresenterComponent;

public abstract class ButtonItemPresenter extends BasePresenter {
  public ButtonItemPresenter(Context context, PresenterComponent presenterComponent) {
    super(context, presenterComponent);
  }

  public abstract void onButtonClick();
}
