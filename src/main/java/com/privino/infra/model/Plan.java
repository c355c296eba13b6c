/*
 * Immutable AutoValue model of a plan, read from JSON by the adapter from typeAdapter or assembled
 * with builder(), and toBuilder() copies an instance for edits. The nested InvoiceNext and
 * LastVisit objects are optional. The type string is meant to be one of the PlanType constants,
 * but only lint checks that.
 */
package com.privino.infra.model;

import android.support.annotation.Nullable;
import android.support.annotation.StringDef;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
@InnerKey("plans")
public abstract class Plan extends BaseModel {

    /**
     * These values differ from PlanProduct's type strings ("Membership" versus
     * "MembershipProduct"), so the two sets must not be compared directly.
     */
    public static final String TYPE_MEMBERSHIP = "Membership";
    public static final String TYPE_PACK = "Pack";
    public static final String TYPE_PREPAID = "Prepaid";

    @StringDef({TYPE_MEMBERSHIP, TYPE_PACK, TYPE_PREPAID})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlanType {}

    public static Builder builder() {
        return new AutoValue_Plan.Builder();
    }

    public static TypeAdapter<Plan> typeAdapter(Gson gson) {
        return new AutoValue_Plan.GsonTypeAdapter(gson);
    }

    /**
     * Count of classes. A null value indicates unlimited
     */
    @Nullable
    public abstract Integer count();

    public abstract String description();

    public abstract long id();

    @Nullable
    @SerializedName("next_invoice")
    public abstract InvoiceNext invoiceNext();

    @Nullable
    @SerializedName("last_visit")
    public abstract LastVisit lastVisit();

    @Nullable
    @SerializedName("limit_period")
    public abstract String limitPeriod();

    public abstract String name();

    /**
     * Remaining classes on plan.
     */
    @SerializedName("remaining_count")
    public abstract int remainingCount();

    public abstract String type();

    /**
     * Looks at count() alone: a count of 10 with remainingCount 0 still gives false, because
     * remainingCount is never consulted.
     */
    public boolean isUnlimited() {
        return count() == null;
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder count(Integer count);

        public abstract Builder description(String description);

        public abstract Builder id(long id);

        public abstract Builder invoiceNext(InvoiceNext invoiceNext);

        public abstract Builder lastVisit(LastVisit lastVisit);

        public abstract Builder limitPeriod(String limitPeriod);

        public abstract Builder name(String name);

        public abstract Builder remainingCount(int remainingCount);

        public abstract Builder type(String type);

        public abstract Plan build();
    }
}
