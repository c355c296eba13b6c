/*
 * Spinner listener that copies the chosen position into the view model's selectedPaymentIndex.
 */
package com.privino.checkout;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the selected spinner position as the selected payment index.
 */
public class InvoiceViewModel$1 implements AdapterView.OnItemSelectedListener {

  final InvoiceViewModel viewModel;

  public InvoiceViewModel$1(InvoiceViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
      viewModel.selectedPaymentIndex = position;
  }

  /**
   * Leaves the last selected index unchanged.
   */
  @Override
  public void onNothingSelected(final AdapterView<?> parent) {

  }
}
