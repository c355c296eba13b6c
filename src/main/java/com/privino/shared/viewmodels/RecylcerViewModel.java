/*
 * Base class for list screens whose rows are BaseViewModels in an observable list. Subclasses fill
 * items in populateItems and handle taps in onItemClick, which getItemClickHandler exposes to the
 * binding layer.
 */
package com.privino.shared.viewmodels;

import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.os.Bundle;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.BaseViewModel;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;

public abstract class RecylcerViewModel <T extends BasePresenter> extends MVVMViewModel<T> {

    /**
     * Not assigned here, so it stays null until populateItems assigns it.
     */
    @Bindable
    public ObservableArrayList<BaseViewModel> items;

    public RecylcerViewModel(T presenter, Bundle savedInstanceState) {
        super(presenter, savedInstanceState);
        // Called from this constructor before any subclass field initializers or constructor body
        // run, so implementations must not rely on subclass fields.
        populateItems();
    }

    protected abstract void populateItems();

    public final ClickHandler<BaseViewModel> getItemClickHandler() {
        return this::onItemClick;
    }

    protected abstract void onItemClick(BaseViewModel item);
}
