/*
 * Wraps a single required CreditcardConfiguration in an immutable value whose equals, hashCode and
 * toString all depend on that one property. The nested Builder lets callers set or replace it and
 * reports it as missing in build if it was never set, while toBuilder starts a Builder from an
 * existing value.
 */
package com.privino.infra.model;

abstract class $$AutoValue_FormOfPaymentConfiguration extends FormOfPaymentConfiguration {

    private final CreditcardConfiguration creditcard;

    $$AutoValue_FormOfPaymentConfiguration(
            CreditcardConfiguration creditcard) {
        // Because creditcard can never be null, equals and hashCode below call its methods without
        // null guards.
        if (creditcard == null) {
            throw new NullPointerException("Null creditcard");
        }
        this.creditcard = creditcard;
    }

    @Override
    public CreditcardConfiguration creditcard() {
        return creditcard;
    }

    @Override
    public String toString() {
        return "FormOfPaymentConfiguration{"
                + "creditcard=" + creditcard
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FormOfPaymentConfiguration) {
            FormOfPaymentConfiguration that = (FormOfPaymentConfiguration) o;
            return (this.creditcard.equals(that.creditcard()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With only one property the hash works out to 1000003 XOR the creditcard hash, since 1
        // times 1000003 is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.creditcard.hashCode();
        return h;
    }

    @Override
    public FormOfPaymentConfiguration.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends FormOfPaymentConfiguration.Builder {
        private CreditcardConfiguration creditcard;
        Builder() {
        }
        private Builder(FormOfPaymentConfiguration source) {
            this.creditcard = source.creditcard();
        }
        @Override
        public FormOfPaymentConfiguration.Builder creditcard(CreditcardConfiguration creditcard) {
            if (creditcard == null) {
                throw new NullPointerException("Null creditcard");
            }
            this.creditcard = creditcard;
            return this;
        }
        @Override
        public FormOfPaymentConfiguration build() {
            String missing = "";
            // This can only be true when creditcard was never set, because the setter already
            // rejects null.
            if (this.creditcard == null) {
                missing += " creditcard";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_FormOfPaymentConfiguration(
                    this.creditcard);
        }
    }

}
