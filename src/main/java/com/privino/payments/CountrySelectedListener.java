/*
 * Reacts to country spinner selections. It writes the chosen country's ISO 3166 code into the view
 * model and shows the zip code label for the United States or the postal code label for any other
 * country. The selected item is read from the view model's own adapter.
 */
package com.privino.payments;

import android.view.View;
import android.widget.AdapterView;

import com.privino.infra.model.internal.Country;
import com.pikethirteen.client.mainstreetyoga.R;

public class CountrySelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
  final AddCreditCardViewModel model;

  public CountrySelectedListener(AddCreditCardViewModel model) {
    this.model = model;
  }

  @Override public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    AddCreditCardViewModel.CountrySpinnerAdapter.ViewModel viewModel =
        (AddCreditCardViewModel.CountrySpinnerAdapter.ViewModel) model.countrySpinnerAdapter.getItem(position);
    Country country = viewModel.country;
    model.countryCode.set(country.getISO3166());

    if (country == Country.UNITED_STATES) {
      model.postalCodeLabel.set(model.presenter.context.getString(R.string.zip_code));
    } else {
      model.postalCodeLabel.set(model.presenter.context.getString(R.string.postal_code));
    }
  }

  @Override public void onNothingSelected(AdapterView<?> adapterView) {
  }
}
