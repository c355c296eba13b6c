/*
 * Backs the default-payment list as recycler rows. onModelChanged turns the loaded
 * FormOfPaymentData into rows: an empty notice, or a header, a separator and one row per method. A
 * click on a method that is not yet autobill asks the presenter to make it the default and updates
 * the rows' autobill flags right away, without waiting for the reply. The loading flag mirrors the
 * presenter's loading state for binding, and formOfPaymentData is kept in saved state.
 */
package com.privino.more.formofpayment.formofpaymentdefault;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.os.Bundle;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.binder.CompositeItemBinder;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.model.FormOfPayment;
import com.privino.infra.model.base.Model;
import com.privino.infra.model.internal.FormOfPaymentData;
import com.privino.shared.binder.ButtonEntryBinder;
import com.privino.shared.binder.EmptyEntryBinder;
import com.privino.shared.binder.FormOfPaymentEntryBinder;
import com.privino.shared.binder.SeparatorEntryBinder;
import com.privino.shared.binder.TextEntryBinder;
import com.privino.shared.viewmodels.EmptyViewModel;
import com.privino.shared.viewmodels.FormOfPaymentViewModel;
import com.privino.shared.viewmodels.RecylcerViewModel;
import com.privino.shared.viewmodels.SeparatorViewModel;
import com.privino.shared.viewmodels.TextViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

import icepick.State;

import java.util.List;

public class FormOfPaymentDefaultViewModel extends RecylcerViewModel<FormOfPaymentDefaultPresenter> {

  /**
   * Last loaded model, saved and restored through the Icepick state bundle.
   */
  @State
  FormOfPaymentData formOfPaymentData;
  /**
   * Bindable copy of the loading state, set in onLoadingChanged, so the layout can show progress.
   */
  public ObservableBoolean loading = new ObservableBoolean(false);

  /**
   * Maps every row type this screen adds (payment entry, button, empty notice, section text,
   * separator) to its binder; a new row type must be added here too.
   */
  public static ItemBinder<BaseViewModel> createItemBinder() {
    return new CompositeItemBinder<>(
        new FormOfPaymentEntryBinder(),
        new ButtonEntryBinder(),
        new EmptyEntryBinder(),
        new TextEntryBinder(R.layout.list_item_more_section),
        new SeparatorEntryBinder());
  }

  public FormOfPaymentDefaultViewModel(FormOfPaymentDefaultPresenter presenter, Bundle savedInstanceState) {
    super(presenter, savedInstanceState);
  }


  @Override
  public final void onLoadingChanged(boolean isLoading) {
    super.onLoadingChanged(isLoading);
    this.loading.set(isLoading);
  }

  @Override
  protected final void onItemClick(BaseViewModel item) {
    if (item instanceof FormOfPaymentViewModel) {
      FormOfPaymentViewModel formOfPaymentViewModel = (FormOfPaymentViewModel) item;
      // Clicking the entry that is already the default does nothing and sends no request.
      if (!formOfPaymentViewModel.formOfPayment.autobill()) {
        this.presenter.setDefault(formOfPaymentViewModel.formOfPayment);
        // Mark the clicked entry as the autobill one and clear the flag on all others
        for (BaseViewModel viewModel : this.items) {
          if (viewModel instanceof FormOfPaymentViewModel) {
            if (viewModel.equals(item)) {
              FormOfPaymentViewModel entry = (FormOfPaymentViewModel) viewModel;
              if (!entry.formOfPayment.autobill()) {
                entry.formOfPayment = entry.formOfPayment.toBuilder().autobill(true).build();
                viewModel.notifyPropertyChanged(22);
              }
            } else {
              FormOfPaymentViewModel entry = (FormOfPaymentViewModel) viewModel;
              if (entry.formOfPayment.autobill()) {
                entry.formOfPayment = entry.formOfPayment.toBuilder().autobill(false).build();
                viewModel.notifyPropertyChanged(22);
              }
            }
          }
        }
      }
    }
  }

  @Override
  public final void onModelChanged(Model model) {
    formOfPaymentData = (FormOfPaymentData) model;
    List<FormOfPayment> formOfPayments = this.formOfPaymentData.formOfPayments();
    // No methods gives a single "no payment methods" row. For example, two methods give four rows:
    // header, separator and two entries.
    if (formOfPayments.size() == 0) {
      // Rows are appended to the current list, which populateItems creates empty.
      this.items.add(new EmptyViewModel(getString(R.string.no_payment_methods_saved)));
    } else {
      Context context = this.presenter.context;
      this.items.add(new TextViewModel(getString(R.string.select_default_payment_method)));
      this.items.add(new SeparatorViewModel(context));
      for (FormOfPayment payment : formOfPayments) {
        this.items.add(new FormOfPaymentViewModel(context, payment, 1));
      }
    }
  }

  @Override
  protected final void populateItems() {
    items = new ObservableArrayList<>();
  }

}
