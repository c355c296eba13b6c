/*
 * Resolves Gson adapters for the app's model types: for each requested type token, create walks a
 * fixed chain of 59 checks and returns the adapter from the first model whose class is the token's
 * raw type or a supertype of it, using that model's static typeAdapter(gson). Because the test is
 * assignability, a subclass of a listed model, such as a generated implementation, gets the
 * parent's adapter, and check order decides which model wins when two listed types are related.
 * Any type outside the chain yields null, which under Gson's factory contract means this factory
 * declines and the next registered factory is tried.
 */
package com.privino.infra.api;

import com.privino.infra.model.APIError;
import com.privino.infra.model.AcceptedCreditCardCountry;
import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.AuthToken;
import com.privino.infra.model.Billing;
import com.privino.infra.model.Booking;
import com.privino.infra.model.Branding;
import com.privino.infra.model.BrandingColors;
import com.privino.infra.model.BrandingCover;
import com.privino.infra.model.BrandingLogos;
import com.privino.infra.model.Business;
import com.privino.infra.model.BusinessConfig;
import com.privino.infra.model.Cancellation;
import com.privino.infra.model.CreditcardConfiguration;
import com.privino.infra.model.Device;
import com.privino.infra.model.EnrollmentEligibility;
import com.privino.infra.model.ErrorRestrictions;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.EventOccurrenceWaitlist;
import com.privino.infra.model.Fee;
import com.privino.infra.model.FormOfPayment;
import com.privino.infra.model.FormOfPaymentConfiguration;
import com.privino.infra.model.Franchisee;
import com.privino.infra.model.Invoice;
import com.privino.infra.model.InvoiceItem;
import com.privino.infra.model.InvoiceItemAdjustment;
import com.privino.infra.model.InvoiceItemDetail;
import com.privino.infra.model.InvoiceNext;
import com.privino.infra.model.InvoicePayment;
import com.privino.infra.model.InvoiceTotal;
import com.privino.infra.model.LastVisit;
import com.privino.infra.model.Lease;
import com.privino.infra.model.Location;
import com.privino.infra.model.Note;
import com.privino.infra.model.NotificationSetting;
import com.privino.infra.model.PaymentMethod;
import com.privino.infra.model.Person;
import com.privino.infra.model.Photo;
import com.privino.infra.model.Plan;
import com.privino.infra.model.PlanEventOccurrence;
import com.privino.infra.model.PlanProduct;
import com.privino.infra.model.PlanProductPricing;
import com.privino.infra.model.PlanProductStaffPricing;
import com.privino.infra.model.PlanTerms;
import com.privino.infra.model.Price;
import com.privino.infra.model.Pricing;
import com.privino.infra.model.Product;
import com.privino.infra.model.Restriction;
import com.privino.infra.model.Service;
import com.privino.infra.model.SingleVisit;
import com.privino.infra.model.StaffMember;
import com.privino.infra.model.Visit;
import com.privino.infra.model.WaitlistEligibility;
import com.privino.infra.model.WaitlistEntry;
import com.privino.infra.model.arguments.NotificationSettingBody;
import com.privino.infra.model.internal.Notification;
import com.privino.infra.model.internal.NotificationAction;
import com.privino.infra.model.internal.NotificationSettings;
import com.privino.infra.model.internal.TimeFilter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Each return casts a concrete model adapter to TypeAdapter<T>; the compiler cannot verify this,
 * so the unchecked warnings are silenced, and each cast relies on its branch having first matched
 * T's raw type to that model.
 */
@SuppressWarnings({ "rawtypes","unchecked" })
public final class AutoValueGson_GsonAdapterFactory extends GsonAdapterFactory {
    // Gson calls create for each type it has not yet cached, and a TypeAdapter both reads and
    // writes, so every listed type is handled in both directions.
    @Override
    public final  <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {

        // The raw type drops generic arguments, so a token for List<Photo> has raw type List and
        // fails every check; Gson's collection adapter then requests Photo itself, which lands
        // here.
        if (Photo.class.isAssignableFrom(typeToken.getRawType())) {
            // typeAdapter is called again each time Gson routes a request here; the factory keeps
            // no adapter of its own.
            return (TypeAdapter<T>) Photo.typeAdapter(gson);
        }
        // The direction matters: BusinessConfig.class.isAssignableFrom(raw) is true for
        // BusinessConfig and its subclasses, but false when the requested type is a supertype such
        // as Object, so a field declared as a broader type gets no adapter from this chain.
        if (BusinessConfig.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) BusinessConfig.typeAdapter(gson);
        }
        if (Restriction.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Restriction.typeAdapter(gson);
        }
        if (PlanProduct.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) PlanProduct.typeAdapter(gson);
        }
        if (EventOccurrenceWaitlist.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) EventOccurrenceWaitlist.typeAdapter(gson);
        }
        if (LastVisit.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) LastVisit.typeAdapter(gson);
        }
        if (InvoiceItemDetail.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) InvoiceItemDetail.typeAdapter(gson);
        }
        if (StaffMember.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) StaffMember.typeAdapter(gson);
        }
        if (CreditcardConfiguration.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) CreditcardConfiguration.typeAdapter(gson);
        }
        if (Product.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Product.typeAdapter(gson);
        }
        if (Invoice.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Invoice.typeAdapter(gson);
        }
        if (Booking.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Booking.typeAdapter(gson);
        }
        if (Billing.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Billing.typeAdapter(gson);
        }
        if (Pricing.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Pricing.typeAdapter(gson);
        }
        // When Gson is asked for AuthToken, as for the body AuthService.token emits, fourteen
        // checks fail before this fifteenth one matches.
        if (AuthToken.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) AuthToken.typeAdapter(gson);
        }
        if (AcceptedCreditCardCountry.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) AcceptedCreditCardCountry.typeAdapter(gson);
        }
        if (Price.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Price.typeAdapter(gson);
        }
        if (AppointmentAvailableSlot.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) AppointmentAvailableSlot.typeAdapter(gson);
        }
        if (PlanEventOccurrence.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) PlanEventOccurrence.typeAdapter(gson);
        }
        if (Lease.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Lease.typeAdapter(gson);
        }
        if (BrandingLogos.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) BrandingLogos.typeAdapter(gson);
        }
        // The fully qualified name points to the same class imported from the internal package, so
        // the test and the adapter refer to one type.
        if (Notification.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) com.privino.infra.model.internal.Notification.typeAdapter(gson);
        }
        if (TimeFilter.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) com.privino.infra.model.internal.TimeFilter.typeAdapter(gson);
        }
        if (NotificationAction.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) com.privino.infra.model.internal.NotificationAction.typeAdapter(gson);
        }
        if (NotificationSettings.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) com.privino.infra.model.internal.NotificationSettings.typeAdapter(gson);
        }
        if (InvoicePayment.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) InvoicePayment.typeAdapter(gson);
        }
        // FranchiseService.franchisees yields List<Franchisee>; the list token fails every check
        // and gets null, and its element type Franchisee, the 27th check, resolves here.
        if (Franchisee.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Franchisee.typeAdapter(gson);
        }
        if (InvoiceItemAdjustment.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) InvoiceItemAdjustment.typeAdapter(gson);
        }
        if (PaymentMethod.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) PaymentMethod.typeAdapter(gson);
        }
        if (InvoiceNext.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) InvoiceNext.typeAdapter(gson);
        }
        if (FormOfPaymentConfiguration.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) FormOfPaymentConfiguration.typeAdapter(gson);
        }
        if (Note.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Note.typeAdapter(gson);
        }
        if (WaitlistEntry.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) WaitlistEntry.typeAdapter(gson);
        }
        // APIError is resolved like any other model, so error bodies can be read with the same
        // Gson as successful responses.
        if (APIError.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) APIError.typeAdapter(gson);
        }
        if (Cancellation.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Cancellation.typeAdapter(gson);
        }
        // AuthService.people returns List<Person>, which reaches this 36th check through its
        // element type in the same way.
        if (Person.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Person.typeAdapter(gson);
        }
        if (Service.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Service.typeAdapter(gson);
        }
        if (ErrorRestrictions.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) ErrorRestrictions.typeAdapter(gson);
        }
        if (Device.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Device.typeAdapter(gson);
        }
        if (PlanProductPricing.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) PlanProductPricing.typeAdapter(gson);
        }
        if (Location.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Location.typeAdapter(gson);
        }
        if (BrandingCover.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) BrandingCover.typeAdapter(gson);
        }
        // Checks run top to bottom and stop at the first match, so a model extending Business that
        // was listed after this line would receive Business's adapter; a subtype must be placed
        // before its parent.
        if (Business.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Business.typeAdapter(gson);
        }
        if (PlanProductStaffPricing.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) PlanProductStaffPricing.typeAdapter(gson);
        }
        if (FormOfPayment.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) FormOfPayment.typeAdapter(gson);
        }
        if (Visit.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Visit.typeAdapter(gson);
        }
        if (InvoiceTotal.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) InvoiceTotal.typeAdapter(gson);
        }
        if (PlanTerms.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) PlanTerms.typeAdapter(gson);
        }
        if (Plan.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Plan.typeAdapter(gson);
        }
        if (InvoiceItem.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) InvoiceItem.typeAdapter(gson);
        }
        if (BrandingColors.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) BrandingColors.typeAdapter(gson);
        }
        if (Fee.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Fee.typeAdapter(gson);
        }
        // Branding is tested after BrandingLogos, BrandingCover and BrandingColors; that order
        // affects the result only if one of these classes is assignable to another, which the
        // class hierarchy decides, not the names.
        if (Branding.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) Branding.typeAdapter(gson);
        }
        if (EventOccurrence.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) EventOccurrence.typeAdapter(gson);
        }
        if (WaitlistEligibility.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) WaitlistEligibility.typeAdapter(gson);
        }
        if (EnrollmentEligibility.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) EnrollmentEligibility.typeAdapter(gson);
        }
        if (NotificationSetting.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) NotificationSetting.typeAdapter(gson);
        }
        // NotificationSettingBody comes from the arguments package rather than the model package
        // but is matched the same way, so writing it to JSON uses its own adapter.
        if (NotificationSettingBody.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) NotificationSettingBody.typeAdapter(gson);
        }
        // SingleVisit is the last of the 59 checks, so a type that matches nothing goes through
        // all 59 tests, once per type given Gson's cache.
        if (SingleVisit.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) SingleVisit.typeAdapter(gson);
        }

        // Returning null is not an error: Gson moves on to its other factories, so strings,
        // collections and any model left out of this chain fall back to them, and a new model
        // needs its own branch here to get its generated adapter.
        return null;
    }
}
