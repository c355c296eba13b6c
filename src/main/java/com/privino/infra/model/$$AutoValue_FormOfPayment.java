/*
 * Holds one immutable payment-method record and supplies its value behaviour: the constructor
 * fixes ten properties, the accessors return them, and equals, hashCode and toString are all
 * derived from those same ten values. Only type must be non-null, and the optional card and
 * account details stay null when absent. A nested Builder collects properties in any order, checks
 * that id, type and autobill were set, and only then creates the concrete AutoValue_FormOfPayment.
 * toBuilder goes the other way, seeding a Builder from an existing record so a copy can be changed
 * and rebuilt.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_FormOfPayment extends FormOfPayment {

    /**
     * id and autobill are primitives, so a record always has a value for them; whether they were
     * supplied at all is checked only in the Builder, which keeps them boxed.
     */
    private final long id;
    private final String type;
    private final boolean autobill;
    /**
     * The Integer and String properties from here on are optional and may be null, and every
     * method below that reads them handles null explicitly.
     */
    private final Integer lastFour;
    private final Integer expirationMonth;
    private final Integer expirationYear;
    private final String cardType;
    private final String accountName;
    private final String accountNumberDesc;
    private final String vaultingUrl;

    $$AutoValue_FormOfPayment(
            long id,
            String type,
            boolean autobill,
            Integer lastFour,
            Integer expirationMonth,
            Integer expirationYear,
            String cardType,
            String accountName,
            String accountNumberDesc,
            String vaultingUrl) {
        this.id = id;
        // type is the only reference property checked, so a record can never hold a null type, and
        // equals and hashCode may call its methods without a null guard.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.autobill = autobill;
        this.lastFour = lastFour;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.cardType = cardType;
        this.accountName = accountName;
        this.accountNumberDesc = accountNumberDesc;
        this.vaultingUrl = vaultingUrl;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public boolean autobill() {
        return autobill;
    }

    @SerializedName("last_four")
    @Override
    public Integer lastFour() {
        return lastFour;
    }

    @SerializedName("expire_month")
    @Override
    public Integer expirationMonth() {
        return expirationMonth;
    }

    @SerializedName("expire_year")
    @Override
    public Integer expirationYear() {
        return expirationYear;
    }

    @SerializedName("card_type")
    @Override
    public String cardType() {
        return cardType;
    }

    @SerializedName("account_name")
    @Override
    public String accountName() {
        return accountName;
    }

    @SerializedName("account_type")
    @Override
    public String accountNumberDesc() {
        return accountNumberDesc;
    }

    @SerializedName("form_url")
    @Override
    public String vaultingUrl() {
        return vaultingUrl;
    }

    @Override
    public String toString() {
        // Null optional properties print as the text null through string concatenation rather than
        // throwing.
        return "FormOfPayment{"
                + "id=" + id + ", "
                + "type=" + type + ", "
                + "autobill=" + autobill + ", "
                + "lastFour=" + lastFour + ", "
                + "expirationMonth=" + expirationMonth + ", "
                + "expirationYear=" + expirationYear + ", "
                + "cardType=" + cardType + ", "
                + "accountName=" + accountName + ", "
                + "accountNumberDesc=" + accountNumberDesc + ", "
                + "vaultingUrl=" + vaultingUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FormOfPayment, not only this class, and reads the other side through its
        // accessors, so two implementations with equal properties compare equal.
        if (o instanceof FormOfPayment) {
            FormOfPayment that = (FormOfPayment) o;
            // Optional properties use a null-aware test: both null counts as equal, exactly one
            // null does not, and otherwise their own equals decides.
            return (this.id == that.id())
                    && (this.type.equals(that.type()))
                    && (this.autobill == that.autobill())
                    && ((this.lastFour == null) ? (that.lastFour() == null) : this.lastFour.equals(that.lastFour()))
                    && ((this.expirationMonth == null) ? (that.expirationMonth() == null) : this.expirationMonth.equals(that.expirationMonth()))
                    && ((this.expirationYear == null) ? (that.expirationYear() == null) : this.expirationYear.equals(that.expirationYear()))
                    && ((this.cardType == null) ? (that.cardType() == null) : this.cardType.equals(that.cardType()))
                    && ((this.accountName == null) ? (that.accountName() == null) : this.accountName.equals(that.accountName()))
                    && ((this.accountNumberDesc == null) ? (that.accountNumberDesc() == null) : this.accountNumberDesc.equals(that.accountNumberDesc()))
                    && ((this.vaultingUrl == null) ? (that.vaultingUrl() == null) : this.vaultingUrl.equals(that.vaultingUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal records always hash equally: each step
        // multiplies by 1000003 and then XORs in one field's hash, with a null field contributing
        // 0.
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, as Long.hashCode
        // does; for id 0x100000002 the halves 1 and 2 give 3.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this
        // matches hashing a boxed autobill.
        h ^= this.autobill ? 1231 : 1237;
        h *= 1000003;
        h ^= (lastFour == null) ? 0 : this.lastFour.hashCode();
        h *= 1000003;
        h ^= (expirationMonth == null) ? 0 : this.expirationMonth.hashCode();
        h *= 1000003;
        h ^= (expirationYear == null) ? 0 : this.expirationYear.hashCode();
        h *= 1000003;
        h ^= (cardType == null) ? 0 : this.cardType.hashCode();
        h *= 1000003;
        h ^= (accountName == null) ? 0 : this.accountName.hashCode();
        h *= 1000003;
        h ^= (accountNumberDesc == null) ? 0 : this.accountNumberDesc.hashCode();
        h *= 1000003;
        h ^= (vaultingUrl == null) ? 0 : this.vaultingUrl.hashCode();
        return h;
    }

    @Override
    public FormOfPayment.Builder toBuilder() {
        // Copies every current property into a fresh Builder; this record itself is not changed by
        // later setter calls.
        return new Builder(this);
    }

    /**
     * Mutable counterpart used to assemble a record step by step; each build call creates a new
     * record from whatever values have been set so far.
     */
    static final class Builder extends FormOfPayment.Builder {
        /**
         * Boxed Long and Boolean let null mean never set, which build needs in order to tell an
         * unset id or autobill apart from 0 or false.
         */
        private Long id;
        private String type;
        private Boolean autobill;
        private Integer lastFour;
        private Integer expirationMonth;
        private Integer expirationYear;
        private String cardType;
        private String accountName;
        private String accountNumberDesc;
        private String vaultingUrl;
        Builder() {
        }
        /**
         * id and autobill are boxed from primitives here, so the copy already has every required
         * property as long as the source's type is non-null.
         */
        private Builder(FormOfPayment source) {
            this.id = source.id();
            this.type = source.type();
            this.autobill = source.autobill();
            this.lastFour = source.lastFour();
            this.expirationMonth = source.expirationMonth();
            this.expirationYear = source.expirationYear();
            this.cardType = source.cardType();
            this.accountName = source.accountName();
            this.accountNumberDesc = source.accountNumberDesc();
            this.vaultingUrl = source.vaultingUrl();
        }
        @Override
        public FormOfPayment.Builder id(long id) {
            this.id = id;
            return this;
        }
        @Override
        public FormOfPayment.Builder type(String type) {
            // Rejects null at once, so a null type fails at the call that passed it; build can
            // then only see a null type if type was never set.
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }
        @Override
        public FormOfPayment.Builder autobill(boolean autobill) {
            this.autobill = autobill;
            return this;
        }
        /**
         * Optional setters accept null, which clears a value set earlier.
         */
        @Override
        public FormOfPayment.Builder lastFour(Integer lastFour) {
            this.lastFour = lastFour;
            return this;
        }
        @Override
        public FormOfPayment.Builder expirationMonth(Integer expirationMonth) {
            this.expirationMonth = expirationMonth;
            return this;
        }
        @Override
        public FormOfPayment.Builder expirationYear(Integer expirationYear) {
            this.expirationYear = expirationYear;
            return this;
        }
        @Override
        public FormOfPayment.Builder cardType(String cardType) {
            this.cardType = cardType;
            return this;
        }
        @Override
        public FormOfPayment.Builder accountName(String accountName) {
            this.accountName = accountName;
            return this;
        }
        @Override
        public FormOfPayment.Builder accountNumberDesc(String accountNumberDesc) {
            this.accountNumberDesc = accountNumberDesc;
            return this;
        }
        @Override
        public FormOfPayment.Builder vaultingUrl(String vaultingUrl) {
            this.vaultingUrl = vaultingUrl;
            return this;
        }
        @Override
        public FormOfPayment build() {
            // Names of all missing required properties accumulate here so one exception reports
            // every gap; with neither id nor autobill set the message is "Missing required
            // properties: id autobill".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.type == null) {
                missing += " type";
            }
            if (this.autobill == null) {
                missing += " autobill";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Reaching this point means id and autobill are non-null, so unboxing them into the
            // constructor's primitive parameters cannot throw.
            return new AutoValue_FormOfPayment(
                    this.id,
                    this.type,
                    this.autobill,
                    this.lastFour,
                    this.expirationMonth,
                    this.expirationYear,
                    this.cardType,
                    this.accountName,
                    this.accountNumberDesc,
                    this.vaultingUrl);
        }
    }

}
