/*
 * Holds an immutable invoice made of an id, total and outstanding amounts as int cents, and a
 * required list of InvoiceItem, with equals, hashCode and toString computed from all four. No
 * builder is defined here, so values come only through the constructor.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Invoice extends Invoice {

    private final long id;
    private final int totalCents;
    private final int outstandingAmountCents;
    private final List<InvoiceItem> invoiceItems;

    $$AutoValue_Invoice(
            long id,
            int totalCents,
            int outstandingAmountCents,
            List<InvoiceItem> invoiceItems) {
        this.id = id;
        this.totalCents = totalCents;
        this.outstandingAmountCents = outstandingAmountCents;
        // Null is rejected so equals and hashCode can call list methods without a guard; the list
        // is kept as the reference passed in.
        if (invoiceItems == null) {
            throw new NullPointerException("Null invoiceItems");
        }
        this.invoiceItems = invoiceItems;
    }

    @Override
    public long id() {
        return id;
    }

    @SerializedName("total_cents")
    @Override
    public int totalCents() {
        return totalCents;
    }

    @SerializedName("outstanding_amount_cents")
    @Override
    public int outstandingAmountCents() {
        return outstandingAmountCents;
    }

    @SerializedName("invoice_items")
    @Override
    public List<InvoiceItem> invoiceItems() {
        return invoiceItems;
    }

    @Override
    public String toString() {
        return "Invoice{"
                + "id=" + id + ", "
                + "totalCents=" + totalCents + ", "
                + "outstandingAmountCents=" + outstandingAmountCents + ", "
                + "invoiceItems=" + invoiceItems
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Invoice) {
            Invoice that = (Invoice) o;
            // Amounts are compared as exact int cents, and the items are compared with
            // List.equals, so the order of items matters.
            return (this.id == that.id())
                    && (this.totalCents == that.totalCents())
                    && (this.outstandingAmountCents == that.outstandingAmountCents())
                    && (this.invoiceItems.equals(that.invoiceItems()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        // int properties are XORed in directly, because an int serves as its own hash.
        h ^= totalCents;
        h *= 1000003;
        h ^= outstandingAmountCents;
        h *= 1000003;
        h ^= this.invoiceItems.hashCode();
        return h;
    }

}
