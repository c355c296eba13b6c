/*
 * Drives the payment-methods recycler list. The presenter pushes a FormOfPaymentData through
 * onModelChanged, which clears the list and rebuilds it as rows. The view model also mirrors the
 * presenter's loading state into an observable flag and routes row clicks. The data is kept as
 * Icepick state so it can be saved in a Bundle, and createItemBinder supplies the binders for the
 * row types used here.
 */
package com.privino.more.formofpayment;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.os.Bundle;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.binder.CompositeItemBinder;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.model.FormOfPayment;
import com.privino.infra.model.base.Model;
import com.privino.infra.model.internal.FormOfPaymentData;
import com.privino.shared.binder.ActionEntryBinder;
import com.privino.shared.binder.ButtonEntryBinder;
import com.privino.shared.binder.EmptyEntryBinder;
import com.privino.shared.binder.FormOfPaymentEntryBinder;
import com.privino.shared.binder.SeparatorEntryBinder;
import com.privino.shared.binder.TextEntryBinder;
import com.privino.shared.viewmodels.ButtonViewModel;
import com.privino.shared.viewmodels.EmptyViewModel;
import com.privino.shared.viewmodels.FormOfPaymentViewModel;
import com.privino.shared.viewmodels.RecylcerViewModel;
import com.privino.shared.viewmodels.SeparatorViewModel;
import com.privino.shared.viewmodels.TextViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

import icepick.State;

import java.util.List;

public class FormOfPaymentsViewModel extends RecylcerViewModel<FormOfPaymentsPresenter> {
    public FormOfPaymentsViewModel(FormOfPaymentsPresenter presenter, Bundle savedInstanceState) {
        super(presenter, savedInstanceState);
    }

    @Override
    protected final void populateItems() {
        // The list starts empty, and rows appear only once onModelChanged delivers data.
        items = new ObservableArrayList<>();
    }

    public ObservableBoolean loading = new ObservableBoolean(false);

    @Override
    public final void onLoadingChanged(boolean loading) {
        super.onLoadingChanged(loading);
        // Held in an ObservableBoolean so the bound layout can react when loading changes.
        this.loading.set(loading);
    }

    public static ItemBinder<BaseViewModel> createItemBinder() {
        return new CompositeItemBinder<>(
            new ActionEntryBinder(R.layout.list_item_form_of_payment),
            new FormOfPaymentEntryBinder(),
            new ButtonEntryBinder(),
            new EmptyEntryBinder(),
            new TextEntryBinder(R.layout.list_item_more_section),
            new SeparatorEntryBinder()
        );
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        super.addOnPropertyChangedCallback(callback);
    }

    @Override
    protected final void onItemClick(BaseViewModel viewModel) {
        if (viewModel instanceof FormOfPaymentViewModel) {

            // Only action 0 is handled, which showContent gives to the default-payment row; it
            // opens the screen for choosing the default method. Other actions and other row types
            // do nothing.
            switch (((FormOfPaymentViewModel) viewModel).action) {
                case 0:
                    presenter.context.startActivity(presenter.getIntentFactory().createFormOfPaymentDefaultIntent(presenter.context));
            }
        }
    }

    @State
    FormOfPaymentData formOfPaymentData;

    private void showContent(FormOfPaymentData formOfPaymentData) {
        this.formOfPaymentData = formOfPaymentData;

        ButtonViewModel buttonViewModel = new ButtonViewModel(getString(R.string.add_credit_card_long), presenter);
        List<FormOfPayment> paymentMethods = formOfPaymentData.formOfPayments();

        // An empty list yields exactly two rows: an empty-state message and the add-card button.
        if (paymentMethods.size() == 0) {
            items.add(new EmptyViewModel(getString(R.string.no_payment_methods_saved)));
            items.add(buttonViewModel);
        } else {
            final Context context = presenter.context;

            //default
            items.add(new TextViewModel(getString(R.string.default_payment_method)));

            //default payment
            for (FormOfPayment formOfPayment : paymentMethods) {
                if (formOfPayment.autobill()) {
                    items.add(new FormOfPaymentViewModel(context, formOfPayment, 0));
                    break;
                }
            }

            items.add(new SeparatorViewModel(context));

            //others
            items.add(new TextViewModel(getString(R.string.payment_method)));
            // Every method is listed again under the second header, the default one included; for
            // example, two cards with the first on autobill give header, card 1, separator,
            // header, card 1, card 2, button, which is seven rows.
            for (FormOfPayment formOfPayment : paymentMethods) {
                items.add(new FormOfPaymentViewModel(context, formOfPayment));
            }

            items.add(buttonViewModel);
        }
    }

    @Override
    public final void onModelChanged(Model model) {
        // Clearing first keeps repeated loads, one per resume, from appending duplicate rows; the
        // cast assumes the presenter only ever sends FormOfPaymentData.
        items.clear();
        showContent((FormOfPaymentData) model);
    }
}
