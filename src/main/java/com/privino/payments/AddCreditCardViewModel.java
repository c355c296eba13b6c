/*
 * Holds the add-card form state and decides when the form may be submitted. Each input is an
 * observable field the layout binds to. The constructor combines seven of these fields into one
 * validity flag that drives submitEnabled, and onLoadingChanged switches submit off while requests
 * run. onModelChanged receives the presenter's BusinessConfig, which enables the accepted card
 * types, refreshes their opacities and rebuilds the country spinner. It also receives picked
 * expiration dates and formats them into the expiration field. The static helpers take their state
 * as arguments and rely on cardProperties being in the visa, mastercard, american_express,
 * discover order that cardTypeIndex assumes.
 */
package com.privino.payments;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayMap;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableMap;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.model.AcceptedCreditCardCountry;
import com.privino.infra.model.Business;
import com.privino.infra.model.BusinessConfig;
import com.privino.infra.model.base.Model;
import com.privino.infra.model.internal.Country;
import com.privino.infra.utilities.RxUtils;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func7;

public class AddCreditCardViewModel extends MVVMViewModel<AddCreditCardPresenter> {
  /**
   * Accepts MM/YY with months 01 to 12 only: 07/27 matches, while 13/27 and 7/27 do not.
   */
  static final Pattern expirationPattern = Pattern.compile("(0[1-9]|1[012])/\\d\\d");

  public final ObservableField<String> firstName = new ObservableField<>();
  public final ObservableField<String> lastName = new ObservableField<>();
  public final ObservableField<String> cardNumber = new ObservableField<>();
  public final ObservableField<String> expiration = new ObservableField<>();
  public final ObservableField<String> securityCode = new ObservableField<>();
  public final ObservableField<String> countryCode = new ObservableField<>();
  public final ObservableField<String> postalCode = new ObservableField<>();
  /**
   * Starts false and is written only by the validity subscription and by onLoadingChanged.
   */
  public final ObservableBoolean submitEnabled = new ObservableBoolean(false);
  public final ObservableField<String> cardTypeName = new ObservableField<>();
  /**
   * Keyed by card type string; its values are filled by updateCardOpacities.
   */
  public final ObservableMap<String, Float> cardOpacities = new ObservableArrayMap<>();
  /**
   * The defaults of 3 and 16 match the visa, mastercard and discover entries below.
   */
  public final ObservableInt securityCodeMaxLength = new ObservableInt(3);
  public final ObservableInt cardNumberMaxLength = new ObservableInt(16);
  public final ObservableField<String> securityCodeLabel = new ObservableField<>();
  public final ObservableBoolean loading = new ObservableBoolean(false);
  public final ObservableField<String> postalCodeLabel = new ObservableField<>();
  public final ObservableField<String> cardNumberError = new ObservableField<>();
  public final ObservableField<String> securityCodeError = new ObservableField<>();

  // NOTE: the order of this list must correspond to the integer ids for each card type
  public final List<CreditCardProperties> cardProperties = new ArrayList<>(Arrays.asList(
      new CreditCardProperties("visa", CreditCardProperties.visaPattern, 3, 16),
      new CreditCardProperties("mastercard", CreditCardProperties.mastercardPattern, 3, 16),
      new CreditCardProperties("american_express", CreditCardProperties.amexPattern, 4, 15),
      new CreditCardProperties("discover", CreditCardProperties.discoverPattern, 3, 16)
  ));

  @Bindable
  public final CountrySpinnerAdapter countrySpinnerAdapter;

  /**
   * Read by the validity checks but not one of their inputs, so assigning it alone does not re-run
   * them. While it is null, the form stays invalid.
   */
  public CreditCardProperties selectedCard;

  /** The last result of the field checks, which submitEnabled returns to once a load ends. */
  private boolean fieldsValid;

  @Bindable
  public final static int getDefaultVisibility() {
    return View.VISIBLE;
  }

  /**
   * The spinner's first entry: onModelChanged puts the country of the business currency there.
   */
  public static int getDefaultCountryPosition() {
    return 0;
  }

  /**
   * Maps a card type string to its position in cardProperties, or to -1 for an unknown type.
   * getCardVisibility repeats the same mapping.
   */
  public static int cardTypeIndex(String cardType) {
    int cardTypeIndex;
    switch (cardType) {
      case "visa":
        cardTypeIndex = 0;
        break;
      case "mastercard":
        cardTypeIndex = 1;
        break;
      case "american_express":
        cardTypeIndex = 2;
        break;
      case "discover":
        cardTypeIndex = 3;
        break;
      default:
        cardTypeIndex = -1;
        break;
    }
    return cardTypeIndex;
  }

  /**
   * Enabled cards are fully opaque and the others are drawn at 0.3. With only visa accepted, visa
   * maps to 1.0 and the other three to 0.3. cardProperties must hold at least four entries in the
   * fixed order.
   */
  public static void updateCardOpacities(
      ObservableMap<String, Float> cardOpacities, List<CreditCardProperties> cardProperties) {
    cardOpacities.put("visa", cardProperties.get(0).enabled ? 1.0f : 0.3f);
    cardOpacities.put("mastercard", cardProperties.get(1).enabled ? 1.0f : 0.3f);
    cardOpacities.put("american_express", cardProperties.get(2).enabled ? 1.0f : 0.3f);
    cardOpacities.put("discover", cardProperties.get(3).enabled ? 1.f : 0.3f);
  }

  /**
   * True only when the number is non-empty, its length equals the selected card's expected length
   * and that card type is enabled. An enabled american_express selection passes with 15 digits and
   * fails with 16. Until onModelChanged enables types, every number fails.
   */
  public static boolean isCardNumberValid(
      String cardNumber, CreditCardProperties selectedCardInfo,
      List<CreditCardProperties> cardProperties) {
    return !TextUtils.isEmpty(cardNumber)
        && selectedCardInfo != null
        && selectedCardInfo.cardNumberLength == cardNumber.length()
        && cardProperties.get(cardTypeIndex(selectedCardInfo.cardType)).enabled;
  }

  /**
   * Lists the countries a card may be billed in. onModelChanged fills items directly and then
   * notifies the adapter.
   */
  public static class CountrySpinnerAdapter extends BaseAdapter {
    final List<ViewModel> items = new ArrayList<>();
    final Context context;
    final Business business;
    private final LayoutInflater inflater;

    public CountrySpinnerAdapter(Business business, Context context) {
      this.context = context;
      this.business = business;
      this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reuses the binding of a recycled row when one is given, otherwise inflates the drop-down row
     * layout, then binds the item at that position to the row.
     */
    @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
      ViewDataBinding binding;
      if (convertView == null) {
        binding =
            DataBindingUtil.inflate(
                inflater, R.layout.spinner_item_country_drop_down, parent, false);
      } else {
        binding = DataBindingUtil.getBinding(convertView);
      }
      binding.setVariable(120, items.get(position));
      return binding.getRoot();
    }

    /**
     * Works like the drop-down view but uses the collapsed spinner_item_country layout.
     */
    @Override public View getView(int position, View convertView, ViewGroup parent) {
      ViewDataBinding binding;
      if (convertView == null) {
        binding = DataBindingUtil.inflate(inflater, R.layout.spinner_item_country, parent, false);
      } else {
        binding = DataBindingUtil.getBinding(convertView);
      }
      binding.setVariable(120, items.get(position));
      return binding.getRoot();
    }

    @Override public int getCount() {
      return items.size();
    }

    /**
     * Returns null on an empty list instead of indexing into it; getItemId gives -1 in the same
     * case.
     */
    @Override public Object getItem(int position) {
      return items.isEmpty() ? null : items.get(position);
    }

    @Override public long getItemId(int position) {
      return items.isEmpty() ? -1 : position;
    }

    public static class ViewModel extends BaseViewModel {
      final Country country;
      private final Context context;

      public ViewModel(Country country, Context context) {
        this.country = country;
        this.context = context;
      }

      /**
       * Resolves the country's name resource against the stored context on each call.
       */
      @Bindable public final CharSequence getText() {
        return context.getString(country.getNameResId());
      }
    }
  }

  public AddCreditCardViewModel(AddCreditCardPresenter presenter, Bundle savedInstanceState) {
    super(presenter, savedInstanceState);
    // combineLatest recomputes the flag whenever any of the seven fields changes, once each field
    // has produced a value. Every condition must hold, including a non-null selectedCard.
    Observable.combineLatest(
            RxUtils.toObservable(firstName),
            RxUtils.toObservable(lastName),
            RxUtils.toObservable(cardNumber),
            RxUtils.toObservable(expiration),
            RxUtils.toObservable(securityCode),
            RxUtils.toObservable(countryCode),
            RxUtils.toObservable(postalCode),
            new Func7<String, String, String, String, String, String, String, Boolean>() {
              @Override
              public Boolean call(String firstName, String lastName, String cardNumber, String expiration, String securityCode, String countryCode, String postalCode) {
                boolean firstNameValid = !TextUtils.isEmpty(firstName);
                boolean lastNameValid = !TextUtils.isEmpty(lastName);
                boolean cardNumberValid =
                    isCardNumberValid(cardNumber, AddCreditCardViewModel.this.selectedCard, cardProperties);
                boolean expirationValid =
                    !TextUtils.isEmpty(expiration) && expirationPattern.matcher(expiration).matches();
                // The length must equal the selected card's code length: 4 digits for
                // american_express, 3 for the others.
                boolean securityCodeValid =
                    selectedCard != null
                        && !TextUtils.isEmpty(securityCode)
                        && selectedCard.securityCodeLength == securityCode.length();
                boolean countryCodeValid = !TextUtils.isEmpty(countryCode);
                boolean postalCodeValid = !TextUtils.isEmpty(postalCode);
                return selectedCard != null
                    && firstNameValid
                    && lastNameValid
                    && cardNumberValid
                    && expirationValid
                    && securityCodeValid
                    && countryCodeValid
                    && postalCodeValid;
              }
            }).subscribe(new Action1<Boolean>() {
      @Override public void call(Boolean enabled) {
        fieldsValid = enabled;
        AddCreditCardViewModel.this.submitEnabled.set(enabled);
      }
    });

    // Built after the validity subscription. The spinner starts empty until onModelChanged fills
    // it.
    countrySpinnerAdapter = new CountrySpinnerAdapter(this.presenter.getAppData().getBusiness(), this.presenter.context);
    // Seeds the country field with the localized United States name, so countryCodeValid holds
    // before any selection. CountrySelectedListener later replaces it with an ISO code.
    this.countryCode.set(this.presenter.context.getString(Country.UNITED_STATES.getNameResId()));
  }

  /**
   * Submit is off while loading; ending a load gives it back the last result of the field checks.
   */
  @Override public final void onLoadingChanged(boolean isLoading) {
    super.onLoadingChanged(isLoading);
    submitEnabled.set(!isLoading && fieldsValid);
    AddCreditCardViewModel.this.loading.set(isLoading);
  }

  /**
   * Unknown types are hidden outright instead of being mapped to -1. Known types show only after
   * the config has enabled them.
   */
  public final int getCardVisibility(String cardType) {
    int cardTypeIndex;
    switch (cardType) {
      case "visa":
        cardTypeIndex = 0;
        break;
      case "mastercard":
        cardTypeIndex = 1;
        break;
      case "american_express":
        cardTypeIndex = 2;
        break;
      case "discover":
        cardTypeIndex = 3;
        break;
      default:
        return View.GONE;
    }
    return cardProperties.get(cardTypeIndex).enabled ? View.VISIBLE : View.GONE;
  }

  @Override public final void onModelChanged(Model model) {
    if (model instanceof BusinessConfig) {
      BusinessConfig businessConfig = (BusinessConfig) model;
      List<String> acceptedCardTypes = businessConfig.payments().creditcard().acceptedCardTypes();
      // Only enables types and never disables them. Unknown strings are skipped through the -1
      // index.
      for (String option : acceptedCardTypes) {
        int index = cardTypeIndex(option);
        if (index >= 0) {
          cardProperties.get(index).enabled = true;
        }
      }
      updateCardOpacities(cardOpacities, cardProperties);

      // Cleared first so that a repeated config does not duplicate entries.
      countrySpinnerAdapter.items.clear();
      List<AcceptedCreditCardCountry> acceptedCreditCardCountries =
          businessConfig.payments().creditcard().countries();
      if (acceptedCreditCardCountries != null) {
        for (AcceptedCreditCardCountry acceptedCreditCardCountry : acceptedCreditCardCountries) {
          Country appCountry;
          // Only ca maps to Canada. us and every other code map to the United States, so several
          // codes can produce repeated United States entries.
          switch (acceptedCreditCardCountry.isoCountryCode().toLowerCase(Locale.US)) {
            case "ca":
              appCountry = Country.CANADA;
              break;
            case "us":
            default:
              appCountry = Country.UNITED_STATES;
              break;
          }
          // The country that matches the business's currency goes to index 0, which
          // getDefaultCountryPosition selects. The other countries follow it in config order.
          if (Country.lookupCountryByCurrencyCode(countrySpinnerAdapter.business.currencyCode())
              == appCountry) {
            countrySpinnerAdapter.items.add(
                0, new CountrySpinnerAdapter.ViewModel(
                    appCountry, countrySpinnerAdapter.context));
          } else {
            countrySpinnerAdapter.items.add(
                new CountrySpinnerAdapter.ViewModel(
                    appCountry, countrySpinnerAdapter.context));
          }
        }
      }
      countrySpinnerAdapter.notifyDataSetChanged();
      // Refreshes every binding on this view model, including the card visibilities that depend on
      // the newly enabled types.
      AddCreditCardViewModel.this.notifyChange();
    } else if (model instanceof PaymentsBus.ExpirationDate) {
      PaymentsBus.ExpirationDate expirationDate = (PaymentsBus.ExpirationDate) model;
      // The month and the year mod 100 are each padded to two digits: month 7 and year 2027 become
      // 07/27, which matches expirationPattern.
      expiration.set(
          String.format(
              Locale.getDefault(), "%02d/%02d", expirationDate.month, expirationDate.year % 100));
    }
  }
}
