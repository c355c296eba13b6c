/*
 * Bottom sheet that lets the user pick a card expiration month and year through a data-bound view
 * model, then publishes the pair on the injected PaymentsBus when dismissed. The bus must be
 * injected in onAttach and the view model created in onCreateDialog before onDismiss runs, since
 * onDismiss reads both.
 */
package com.privino.payments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;

import com.privino.databinding.DialogExpirationDatePickerBinding;
import com.privino.infra.app.FrontDeskApp;

import timber.log.Timber;

public class ExpirationDatePickerDialog extends BottomSheetDialogFragment {
  PaymentsBus paymentsBus;

  private ExpirationDatePickerDialogViewModel viewModel;

  @Override
  public final void onAttach(Context context) {
    FrontDeskApp.getInstance(context).appComponent.inject(this);
    super.onAttach(context);
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);

    LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    DialogExpirationDatePickerBinding binding = DialogExpirationDatePickerBinding.inflate(layoutInflater);

    viewModel = new ExpirationDatePickerDialogViewModel();
    binding.setViewModel(viewModel);
    dialog.setContentView(binding.getRoot());

    return dialog;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Logs a zero-padded month and two-digit year, so month 3 with year 2027 prints as 03/27; the
    // bus below gets the full year.
    Timber.d("%02d/%02d", viewModel.month.get(), viewModel.year.get() % 100);

    paymentsBus.expirationDates.onNext(new PaymentsBus.ExpirationDate(viewModel.month.get(), viewModel.year.get()));

    super.onDismiss(dialog);
  }
}
