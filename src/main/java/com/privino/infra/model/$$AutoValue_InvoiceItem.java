/*
 * Holds an immutable invoice line made of an id, a name, a description, a nested
 * InvoiceItemDetail, a long amount in cents and a list of InvoiceItemAdjustment. All four
 * reference properties are required and checked in the constructor, so equals, hashCode and
 * toString use them without null guards. No builder is defined here.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_InvoiceItem extends InvoiceItem {

    private final long id;
    private final String name;
    private final String description;
    private final InvoiceItemDetail detail;
    /**
     * Held as a long, unlike the int cents on Invoice, so this amount is hashed by folding its two
     * 32-bit halves.
     */
    private final long amountCents;
    private final List<InvoiceItemAdjustment> adjustments;

    $$AutoValue_InvoiceItem(
            long id,
            String name,
            String description,
            InvoiceItemDetail detail,
            long amountCents,
            List<InvoiceItemAdjustment> adjustments) {
        this.id = id;
        // The null checks run in parameter order, so when several arguments are null the exception
        // names the first one, for example "Null name" ahead of "Null description".
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        if (detail == null) {
            throw new NullPointerException("Null detail");
        }
        this.detail = detail;
        this.amountCents = amountCents;
        if (adjustments == null) {
            throw new NullPointerException("Null adjustments");
        }
        this.adjustments = adjustments;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public InvoiceItemDetail detail() {
        return detail;
    }

    @SerializedName("amount_cents")
    @Override
    public long amountCents() {
        return amountCents;
    }

    @Override
    public List<InvoiceItemAdjustment> adjustments() {
        return adjustments;
    }

    @Override
    public String toString() {
        return "InvoiceItem{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "description=" + description + ", "
                + "detail=" + detail + ", "
                + "amountCents=" + amountCents + ", "
                + "adjustments=" + adjustments
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InvoiceItem) {
            InvoiceItem that = (InvoiceItem) o;
            // detail and adjustments are compared with their own equals, so equality here depends
            // on InvoiceItemDetail equality and on the order of adjustments in the list.
            return (this.id == that.id())
                    && (this.name.equals(that.name()))
                    && (this.description.equals(that.description()))
                    && (this.detail.equals(that.detail()))
                    && (this.amountCents == that.amountCents())
                    && (this.adjustments.equals(that.adjustments()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        h ^= this.detail.hashCode();
        h *= 1000003;
        // Negative amounts fold the same way: for -1 both halves are all ones, so their XOR
        // contributes 0.
        h ^= (int) ((amountCents >>> 32) ^ amountCents);
        h *= 1000003;
        h ^= this.adjustments.hashCode();
        return h;
    }

}
