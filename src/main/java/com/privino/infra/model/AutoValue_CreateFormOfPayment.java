/*
 * Immutable value describing a payment method to create. Instances come only from the Builder,
 * because the constructor is private. Builder setters reject null strings at once, and build()
 * then checks that every property, autobill included, was set, reporting all missing ones in one
 * IllegalStateException. Getters carry SerializedName annotations giving snake_case JSON keys such
 * as first_name and expiration_year, while type and autobill keep their plain names. equals,
 * hashCode and toString all cover the seven fields.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

final class AutoValue_CreateFormOfPayment extends CreateFormOfPayment {

    /**
     * Once constructed, none of these fields is null, because the setters refuse null and build()
     * refuses unset values. equals and hashCode dereference them without null checks on that
     * basis.
     */
    private final String type;
    private final String firstName;
    private final String lastName;
    private final boolean autobill;
    private final String lastFour;
    private final String expirationMonth;
    private final String expirationYear;

    private AutoValue_CreateFormOfPayment(
            String type,
            String firstName,
            String lastName,
            boolean autobill,
            String lastFour,
            String expirationMonth,
            String expirationYear) {
        this.type = type;
        this.firstName = firstName;
        this.lastName = lastName;
        this.autobill = autobill;
        this.lastFour = lastFour;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
    }

    @Override
    public String type() {
        return type;
    }

    /**
     * The annotation names the JSON key first_name for this property. The other annotated getters
     * below follow the same pattern.
     */
    @SerializedName("first_name")
    @Override
    public String firstName() {
        return firstName;
    }

    @SerializedName("last_name")
    @Override
    public String lastName() {
        return lastName;
    }

    @Override
    public boolean autobill() {
        return autobill;
    }

    @SerializedName("last_four")
    @Override
    public String lastFour() {
        return lastFour;
    }

    @SerializedName("expiration_month")
    @Override
    public String expirationMonth() {
        return expirationMonth;
    }

    @SerializedName("expiration_year")
    @Override
    public String expirationYear() {
        return expirationYear;
    }

    @Override
    public String toString() {
        return "CreateFormOfPayment{"
                + "type=" + type + ", "
                + "firstName=" + firstName + ", "
                + "lastName=" + lastName + ", "
                + "autobill=" + autobill + ", "
                + "lastFour=" + lastFour + ", "
                + "expirationMonth=" + expirationMonth + ", "
                + "expirationYear=" + expirationYear
                + "}";
    }

    /**
     * Any CreateFormOfPayment is accepted, not only this class, and it is compared through its
     * getters. Two instances that differ only in autobill are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CreateFormOfPayment) {
            CreateFormOfPayment that = (CreateFormOfPayment) o;
            return (this.type.equals(that.type()))
                    && (this.firstName.equals(that.firstName()))
                    && (this.lastName.equals(that.lastName()))
                    && (this.autobill == that.autobill())
                    && (this.lastFour.equals(that.lastFour()))
                    && (this.expirationMonth.equals(that.expirationMonth()))
                    && (this.expirationYear.equals(that.expirationYear()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field in declaration order multiplies by 1000003 and then XORs
        // in that field's hash, so reordering fields changes the result. The boolean contributes
        // 1231 for true and 1237 for false, the same constants as Boolean.hashCode. Overflow
        // simply wraps around in int arithmetic.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= type.hashCode();
        h$ *= 1000003;
        h$ ^= firstName.hashCode();
        h$ *= 1000003;
        h$ ^= lastName.hashCode();
        h$ *= 1000003;
        h$ ^= autobill ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= lastFour.hashCode();
        h$ *= 1000003;
        h$ ^= expirationMonth.hashCode();
        h$ *= 1000003;
        h$ ^= expirationYear.hashCode();
        return h$;
    }

    static final class Builder extends CreateFormOfPayment.Builder {
        private String type;
        private String firstName;
        private String lastName;
        /**
         * Boxed so that null can mean "not yet set", which a primitive false could not express.
         * build() relies on this to detect a missing autobill.
         */
        private Boolean autobill;
        private String lastFour;
        private String expirationMonth;
        private String expirationYear;
        Builder() {
        }
        @Override
        public CreateFormOfPayment.Builder type(String type) {
            // Null is rejected here rather than in build(), so the exception points at the call
            // that passed it.
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }
        @Override
        public CreateFormOfPayment.Builder firstName(String firstName) {
            if (firstName == null) {
                throw new NullPointerException("Null firstName");
            }
            this.firstName = firstName;
            return this;
        }
        @Override
        public CreateFormOfPayment.Builder lastName(String lastName) {
            if (lastName == null) {
                throw new NullPointerException("Null lastName");
            }
            this.lastName = lastName;
            return this;
        }
        @Override
        public CreateFormOfPayment.Builder autobill(boolean autobill) {
            this.autobill = autobill;
            return this;
        }
        @Override
        public CreateFormOfPayment.Builder lastFour(String lastFour) {
            if (lastFour == null) {
                throw new NullPointerException("Null lastFour");
            }
            this.lastFour = lastFour;
            return this;
        }
        @Override
        public CreateFormOfPayment.Builder expirationMonth(String expirationMonth) {
            if (expirationMonth == null) {
                throw new NullPointerException("Null expirationMonth");
            }
            this.expirationMonth = expirationMonth;
            return this;
        }
        @Override
        public CreateFormOfPayment.Builder expirationYear(String expirationYear) {
            if (expirationYear == null) {
                throw new NullPointerException("Null expirationYear");
            }
            this.expirationYear = expirationYear;
            return this;
        }
        @Override
        public CreateFormOfPayment build() {
            // Collects every unset property before failing. For example, a builder with only type
            // and autobill set throws "Missing required properties: firstName lastName lastFour
            // expirationMonth expirationYear".
            String missing = "";
            if (type == null) {
                missing += " type";
            }
            if (firstName == null) {
                missing += " firstName";
            }
            if (lastName == null) {
                missing += " lastName";
            }
            if (autobill == null) {
                missing += " autobill";
            }
            if (lastFour == null) {
                missing += " lastFour";
            }
            if (expirationMonth == null) {
                missing += " expirationMonth";
            }
            if (expirationYear == null) {
                missing += " expirationYear";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // autobill is unboxed here. It cannot be null at this point, because the check above
            // would already have thrown.
            return new AutoValue_CreateFormOfPayment(
                    this.type,
                    this.firstName,
                    this.lastName,
                    this.autobill,
                    this.lastFour,
                    this.expirationMonth,
                    this.expirationYear);
        }
    }

}
