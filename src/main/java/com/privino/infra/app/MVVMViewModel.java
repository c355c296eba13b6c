/*
 * Base view model that registers itself as its presenter's event listener, restores its Icepick
 * @State fields when built, and turns error changes from the presenter into data-binding
 * notifications for hasError and getErrorMessage. Loading changes only update isLoading, and model
 * changes do nothing unless a subclass overrides onModelChanged.
 */
package com.privino.infra.app;

import android.content.res.Resources;
import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.StringRes;

import com.privino.infra.model.base.Model;
import com.privino.infra.model.internal.ErrorState;

import icepick.Icepick;
import icepick.State;

public abstract class MVVMViewModel<P extends BasePresenter> extends BaseViewModel implements OnViewModelEventListener {

    public final P presenter;

    @State protected boolean isLoading;

    private ErrorState errorState;


    public MVVMViewModel(P presenter, Bundle state) {
        this.presenter = presenter;
        // The presenter holds a single listener field, so the view model built last on a presenter
        // is the one that receives its events.
        this.presenter.viewModelEventListener = this;
        restoreState(state);
    }

    @Override
    public void onModelChanged(Model model) {
    }

    @CallSuper
    @Override
    public void onLoadingChanged(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @CallSuper
    @Override
    public final void onErrorChanged(ErrorState error) {
        errorState = error;
        // Binding ids of the error state properties
        notifyPropertyChanged(42);
        notifyPropertyChanged(29);
    }

    public final Resources getResources() {
        return presenter.context.getResources();
    }

    public final String getString(@StringRes int resId) {
        return presenter.context.getString(resId);
    }

    protected void restoreState(Bundle state) {
        Icepick.restoreInstanceState(this, state);
    }

    protected void saveState(Bundle outState) {
        Icepick.saveInstanceState(this, outState);
    }

    public void onInitialize() {

    }

    @Bindable
    public final boolean hasError() {
        return errorState != null;
    }

    @Bindable
    public final String getErrorMessage() {
        return errorState != null ? errorState.message : null;
    }


}
