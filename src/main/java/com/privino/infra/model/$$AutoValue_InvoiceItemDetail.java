/*
 * Holds an immutable detail record made of an id, an optional count description and an optional
 * list of extended description lines. Unlike the other records, its constructor checks nothing, so
 * both reference properties may be null, and equals and hashCode guard each one. No builder is
 * defined here.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_InvoiceItemDetail extends InvoiceItemDetail {

    private final long id;
    private final String countDescription;
    private final List<String> extendedDescription;

    $$AutoValue_InvoiceItemDetail(
            long id,
            String countDescription,
            List<String> extendedDescription) {
        this.id = id;
        this.countDescription = countDescription;
        this.extendedDescription = extendedDescription;
    }

    @Override
    public long id() {
        return id;
    }

    @SerializedName("count_description")
    @Override
    public String countDescription() {
        return countDescription;
    }

    @SerializedName("extended_description")
    @Override
    public List<String> extendedDescription() {
        return extendedDescription;
    }

    @Override
    public String toString() {
        return "InvoiceItemDetail{"
                + "id=" + id + ", "
                + "countDescription=" + countDescription + ", "
                + "extendedDescription=" + extendedDescription
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InvoiceItemDetail) {
            InvoiceItemDetail that = (InvoiceItemDetail) o;
            // A null property matches only null, and two non-null lists are equal only when they
            // hold the same strings in the same order.
            return (this.id == that.id())
                    && ((this.countDescription == null) ? (that.countDescription() == null) : this.countDescription.equals(that.countDescription()))
                    && ((this.extendedDescription == null) ? (that.extendedDescription() == null) : this.extendedDescription.equals(that.extendedDescription()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each null property contributes 0 after its multiply step, so a record with both
        // properties null hashes according to its id alone.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= (countDescription == null) ? 0 : this.countDescription.hashCode();
        h *= 1000003;
        h ^= (extendedDescription == null) ? 0 : this.extendedDescription.hashCode();
        return h;
    }

}
