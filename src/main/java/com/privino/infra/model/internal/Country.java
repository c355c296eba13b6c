/*
 * Maps ISO country codes or currency codes to one of two shared Country constants. Each constant
 * supplies its ISO 3166 code, a string resource for its display name and a Locale. Both lookups
 * ignore case and fall back to the United States for any unrecognised code.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.base.Model;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.Locale;

public abstract class Country implements Model {

    /**
     * The lookups return these two instances rather than creating new ones.
     */
    public static final Country CANADA = new CanadaCountry();
    public static final Country UNITED_STATES = new USCountry();

    public static Country lookupCountryByIso(String iso) {
        // Upper-casing with Locale.US keeps matching independent of the device locale, so "ca" and
        // "Ca" both give CANADA while "MX" falls to the default; a null argument throws
        // NullPointerException.
        switch (iso.toUpperCase(Locale.US)) {
            case "CA":
                return CANADA;
            case "US":
            default:
                return UNITED_STATES;
        }
    }

    public static Country lookupCountryByCurrencyCode(String currencyCode) {
        // Lower-cases in the same way: "CAD" gives CANADA, while "EUR" or any other code lands on
        // UNITED_STATES.
        switch (currencyCode.toLowerCase(Locale.US)) {
            case "cad":
                return CANADA;
            case "usd":
            default:
                return UNITED_STATES;
        }
    }

    public abstract String getISO3166();

    public abstract int getNameResId();

    public abstract Locale getLocale();

    private static class CanadaCountry extends Country {

        @Override
        public String getISO3166() {
            return "CA";
        }

        @Override
        public int getNameResId() {
            return R.string.country_canada;
        }

        @Override
        public Locale getLocale() {
            return Locale.CANADA;
        }
    }

    private static class USCountry extends Country {

        @Override
        public String getISO3166() {
            return "US";
        }

        @Override
        public int getNameResId() {
            return R.string.country_united_states;
        }

        @Override
        public Locale getLocale() {
            return Locale.US;
        }
    }
}
