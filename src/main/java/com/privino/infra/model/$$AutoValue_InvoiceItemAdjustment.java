/*
 * Holds an immutable adjustment on an invoice line made of an id, a required type and name, an int
 * amount in cents and an optional Float percent. equals, hashCode and toString all read the same
 * five values, and percent is the only one treated as possibly null. No builder is defined here.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_InvoiceItemAdjustment extends InvoiceItemAdjustment {

    private final long id;
    private final String type;
    private final String name;
    private final int amountCents;
    /**
     * A boxed Float lets an absent percent stay null instead of defaulting to 0.0.
     */
    private final Float percent;

    $$AutoValue_InvoiceItemAdjustment(
            long id,
            String type,
            String name,
            int amountCents,
            Float percent) {
        this.id = id;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.amountCents = amountCents;
        this.percent = percent;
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
    public String name() {
        return name;
    }

    @SerializedName("amount_cents")
    @Override
    public int amountCents() {
        return amountCents;
    }

    @Override
    public Float percent() {
        return percent;
    }

    @Override
    public String toString() {
        return "InvoiceItemAdjustment{"
                + "id=" + id + ", "
                + "type=" + type + ", "
                + "name=" + name + ", "
                + "amountCents=" + amountCents + ", "
                + "percent=" + percent
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InvoiceItemAdjustment) {
            InvoiceItemAdjustment that = (InvoiceItemAdjustment) o;
            // percent is compared with Float.equals, which compares bit patterns, so NaN equals
            // NaN while 0.0 and -0.0 differ.
            return (this.id == that.id())
                    && (this.type.equals(that.type()))
                    && (this.name.equals(that.name()))
                    && (this.amountCents == that.amountCents())
                    && ((this.percent == null) ? (that.percent() == null) : this.percent.equals(that.percent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        // The int amount is XORed in directly, and a null percent contributes 0 in the next step.
        h ^= amountCents;
        h *= 1000003;
        h ^= (percent == null) ? 0 : this.percent.hashCode();
        return h;
    }

}
