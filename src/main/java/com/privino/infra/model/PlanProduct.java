/*
 * Describes a purchasable plan product, decoded by the generated AutoValue Gson adapter or built
 * by hand, and adds derived views. price returns a staff-specific Fee from the nested
 * PlanProductPricing when a Schedulable has exactly one staff member with a matching entry;
 * otherwise it wraps the Product's cents in a Fee. commitmentLocalized and limitPeriodLocalized
 * turn raw strings into Android resource text and return "" for anything unrecognised. The Type
 * and TermsAcceptanceType annotations only guide lint.
 */
package com.privino.infra.model;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;

import com.privino.infra.api.parsing.InnerKey;
import com.privino.infra.model.base.Schedulable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.pikethirteen.client.mainstreetyoga.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

@AutoValue
@InnerKey("plan_products")
public abstract class PlanProduct extends BaseModel {

    /**
     * These are the same strings as PlanTerms.TYPE_CHECKBOX and TYPE_DOCUMENT.
     */
    public static final String TERMS_ACCEPTANCE_TYPE_CHECKBOX = "checkbox";
    public static final String TERMS_ACCEPTANCE_TYPE_DOCUMENT = "document";
    /**
     * Product type strings carry a "Product" suffix, unlike Plan's "Membership", "Pack" and
     * "Prepaid", and TYPE_RACK has no Plan counterpart.
     */
    public static final String TYPE_MEMBERSHIP = "MembershipProduct";
    public static final String TYPE_PACK = "PackProduct";
    public static final String TYPE_PREPAID = "PrepaidProduct";
    public static final String TYPE_RACK = "RackPlanProduct";

    @StringDef({TYPE_MEMBERSHIP, TYPE_PACK, TYPE_PREPAID, TYPE_RACK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    @StringDef({TERMS_ACCEPTANCE_TYPE_CHECKBOX, TERMS_ACCEPTANCE_TYPE_DOCUMENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TermsAcceptanceType {}

    public static Builder builder() {
        return new AutoValue_PlanProduct.Builder();
    }

    public static TypeAdapter<PlanProduct> typeAdapter(Gson gson) {
        return new AutoValue_PlanProduct.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract Billing billing();

    @Nullable
    @SerializedName("commitment_length")
    public abstract Integer commitmentLength();

    @Nullable
    @SerializedName("commitment_unit")
    public abstract String commitmentUnit();

    /**
     * Number of visits allowed under this product.
     */
    @Nullable
    public abstract Integer count();

    public abstract long id();

    @Nullable
    @SerializedName("limit_period")
    public abstract String limitPeriod();

    public abstract PlanProductPricing pricing();

    public abstract Product product();

    public abstract String terms();

    @SerializedName("terms_acceptance_required")
    public abstract boolean termsAcceptanceRequired();

    @SerializedName("terms_acceptance_type")
    public abstract String termsAcceptanceType();

    public abstract String type();

    public abstract ArrayList<Service> services();

    /**
     * Returns true only for a non-empty staff pricing list. The checks run left to right, so no
     * call dereferences a null pricing or a null list.
     */
    private boolean hasStaffPricing() {
        return pricing() != null && pricing().staffPricings() != null && !pricing().staffPricings().isEmpty();
    }

    /**
     * Fallback Fee carrying product().price() cents with empty currency and price strings; a new
     * Fee is built on each call.
     */
    private Fee productFee() {
        return Fee.builder().priceCents(product().price()).currencyIso("").priceString("").build();
    }

    /**
     * Staff pricing applies only when schedulable is non-null, staff pricing exists, and exactly
     * one staff member is listed. Zero staff members, two or more, or a null list all go to the
     * product fee.
     */
    public Fee price(@Nullable Schedulable schedulable) {
        if (schedulable != null && hasStaffPricing() &&
                schedulable.staffMembers() != null && schedulable.staffMembers().size() == 1) {
            StaffMember staffMember = schedulable.staffMembers().get(0);
            // The first entry whose staffMemberId equals the staff member's id wins. With entries
            // for ids 7 and 42 and staff id 42, the id-42 price is returned; with no match the
            // product fee is used.
            for (PlanProductStaffPricing staffPricing : pricing().staffPricings()) {
                if (staffPricing.staffMemberId() == staffMember.id()) {
                    return staffPricing.price();
                }
            }
        }
        return productFee();
    }

    public String commitmentLocalized(Context context) {
        // Both parts are needed: either one missing yields "" rather than a partial phrase, and
        // the check also keeps the switch from receiving null.
        if (commitmentLength() == null || commitmentUnit() == null) {
            return "";
        }
        int pluralsId;
        // Matches only "week" and "month" exactly; any other unit, including "weekly", gives "".
        switch (commitmentUnit()) {
            case "week":
                pluralsId = R.plurals.commitment_unit_weekly;
                break;
            case "month":
                pluralsId = R.plurals.commitment_unit_monthly;
                break;
            default:
                return "";
        }
        // commitmentLength is both the plural quantity and the format argument, so length 3 with
        // unit "month" selects the monthly plural form for 3 and substitutes 3 into it.
        return context.getResources().getQuantityString(pluralsId, commitmentLength(),
                commitmentLength());
    }

    public String limitPeriodLocalized(Context context) {
        if (limitPeriod() == null) {
            return "";
        }
        int resourceId;
        // Expects "weekly" or "monthly", spelled differently from the commitment units; any other
        // value yields "" rather than an error.
        switch (limitPeriod()) {
            case "weekly":
                resourceId = R.string.limit_period_weekly;
                break;
            case "monthly":
                resourceId = R.string.limit_period_monthly;
                break;
            default:
                return "";
        }
        return context.getResources().getString(resourceId);
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder billing(Billing billing);

        public abstract Builder count(Integer count);

        public abstract Builder commitmentLength(Integer commitmentLength);

        public abstract Builder commitmentUnit(String commitmentUnit);

        public abstract Builder id(long id);

        public abstract Builder limitPeriod(String limitPeriod);

        public abstract Builder pricing(PlanProductPricing pricing);

        public abstract Builder product(Product product);

        public abstract Builder terms(String terms);

        public abstract Builder termsAcceptanceRequired(boolean termsAcceptanceRequired);

        public abstract Builder termsAcceptanceType(String termsAcceptanceType);

        public abstract Builder type(String type);

        public abstract Builder services(ArrayList<Service> services);

        public abstract PlanProduct build();
    }
}
