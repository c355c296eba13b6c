/*
 * Describes one card brand: the prefix pattern that recognises its numbers, the expected number
 * and security code lengths, and an enabled flag. The flag starts false and is set by the view
 * model once the business accepts that brand. Static helpers find a brand from a typed number and
 * give the brand's display name.
 */
package com.privino.payments;

import android.content.Context;
import android.text.TextUtils;

import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;
import java.util.regex.Pattern;

public class CreditCardProperties {
  public static final Pattern visaPattern = Pattern.compile("^4\\d*");
  public static final Pattern mastercardPattern = Pattern.compile("^5\\d*");
  /**
   * Brands are told apart by their leading digits: 4 for visa, 5 for mastercard, 34 or 37 for
   * american_express and 6 for discover.
   */
  public static final Pattern amexPattern = Pattern.compile("^3[47]\\d*");
  public static final Pattern discoverPattern = Pattern.compile("^6\\d*");

  public final Pattern pattern;
  public final int cardNumberLength;
  public final int securityCodeLength;
  public final String cardType;
  public boolean enabled;

  public CreditCardProperties(
      String cardType, Pattern pattern, int securityCodeLength, int cardNumberLength) {
    this.cardType = cardType;
    this.pattern = pattern;
    this.securityCodeLength = securityCodeLength;
    this.cardNumberLength = cardNumberLength;
  }

  /**
   * Returns the first {@link CreditCardProperties} in <code>cardProperties</code> that matches
   * <code>cardNumber</code>, or null if there is no match.
   */
  public static CreditCardProperties findByCardNumber(
      List<CreditCardProperties> cardProperties, String cardNumber) {
    // Any non-digit, spaces included, makes the result null, so 4111 1111 gives null while 4111
    // matches visa.
    if (TextUtils.isEmpty(cardNumber)
        || TextUtils.getTrimmedLength(cardNumber) == 0
        || !TextUtils.isDigitsOnly(cardNumber)) {
      return null;
    }

    String trimmedCardNumber = cardNumber.trim();

    // The first matching entry in list order wins. The patterns test only prefixes, so number
    // length is checked elsewhere.
    for (CreditCardProperties properties : cardProperties) {
      if (properties.pattern.matcher(trimmedCardNumber).matches()) {
        return properties;
      }
    }
    return null;
  }

  public static String getCardTypeName(Context context, String cardType) {
    // A null or unknown type yields an empty name instead of an error.
    if (cardType == null) {
      return "";
    }
    String cardTypeName;
    switch (cardType) {
      case "visa":
        cardTypeName = context.getString(R.string.visa);
        break;
      case "mastercard":
        cardTypeName = context.getString(R.string.mastercard);
        break;
      case "american_express":
        cardTypeName = context.getString(R.string.amex);
        break;
      case "discover":
        cardTypeName = context.getString(R.string.discover);
        break;
      default:
        cardTypeName = "";
    }
    return cardTypeName;
  }
}
