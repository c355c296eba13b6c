/*
 * Declares the Retrofit contract for the FrontDesk REST API. Each method maps one HTTP verb and
 * relative path to a typed Observable: @Path values fill the URL template, @Query values are
 * appended as query parameters and @Body objects are serialized as the request body. Paths have no
 * leading slash, so Retrofit resolves them against the base URL the service is built with, and the
 * HttpClient interceptors add the client id, auth and cache headers to each call. Lookups of a
 * single resource are still typed as a List, and calls with no useful response body are typed
 * Observable<Void>.
 */
package com.privino.infra.api;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.Booking;
import com.privino.infra.model.Business;
import com.privino.infra.model.BusinessConfig;
import com.privino.infra.model.Device;
import com.privino.infra.model.EnrollmentEligibility;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.FormOfPayment;
import com.privino.infra.model.Franchisee;
import com.privino.infra.model.Invoice;
import com.privino.infra.model.InvoicePayment;
import com.privino.infra.model.Lease;
import com.privino.infra.model.Location;
import com.privino.infra.model.Note;
import com.privino.infra.model.NotificationSetting;
import com.privino.infra.model.PaymentMethod;
import com.privino.infra.model.Person;
import com.privino.infra.model.Plan;
import com.privino.infra.model.PlanProduct;
import com.privino.infra.model.PlanTerms;
import com.privino.infra.model.Service;
import com.privino.infra.model.StaffMember;
import com.privino.infra.model.Visit;
import com.privino.infra.model.WaitlistEligibility;
import com.privino.infra.model.WaitlistEntry;
import com.privino.infra.model.arguments.CreateBookingBody;
import com.privino.infra.model.arguments.CreateDeviceBody;
import com.privino.infra.model.arguments.CreateFormOfPaymentBody;
import com.privino.infra.model.arguments.CreateInvoiceBody;
import com.privino.infra.model.arguments.CreateLeaseBody;
import com.privino.infra.model.arguments.CreatePaymentBody;
import com.privino.infra.model.arguments.FeedbackBody;
import com.privino.infra.model.arguments.JoinWaitlistBody;
import com.privino.infra.model.arguments.NotificationSettingsBody;
import com.privino.infra.model.arguments.RemoteTokenBody;
import com.privino.infra.model.arguments.UpdateBookingBody;
import com.privino.infra.model.arguments.UpdateFormOfPaymentBody;
import com.privino.infra.model.arguments.UpdateInvoiceBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * This recipe describes the api contract or interface that we go through to communicate with FrontDesk Rest API,
 * and also access/retrieve FrontDesk business information/data.
 *
 * Everything here returns an Observable, so a request is not executed until the Observable is subscribed to.
 */

public interface FrontDeskService{

    @GET("people/me")
    Observable<List<Person>>me();

    @GET("business")
    Observable<List<Business>> business();

    /**
     * Uses the same business endpoint as business() but decodes the response into Franchisee
     * objects, so the two calls differ only in which model the JSON is mapped to.
     */
    @GET("business")
    Observable<List<Franchisee>> franchisee();

    /**
     * Booking ids are Strings here and in deleteBooking and booking, while invoice, plan, device
     * and other ids are longs.
     */
    @PUT("bookings/{booking_id}")
    Observable<List<Booking>> updateBooking(@Path("booking_id") String bookingId, @Body UpdateBookingBody body);
    
    @DELETE("bookings/{id}")
    Observable<Void> deleteBooking(@Path("id") String bookingId);

    /**
     * Posts the lease under the booking named in the path; the remaining request fields travel in
     * CreateLeaseBody.
     */
    @POST("bookings/{booking_id}/leases")
    Observable<List<Lease>> createLease(@Path("booking_id") String bookingId, @Body CreateLeaseBody body);

    @POST("bookings")
    Observable<List<Booking>> book(@Body CreateBookingBody body);

    @GET("bookings/{id}")
    Observable<List<Booking>> booking(@Path("id") String bookingId);

    /**
     * Uses the same long invoice id as updateInvoice and paymentMethodsForInvoice, with the
     * payment details in CreatePaymentBody.
     */
    @POST("invoices/{id}/payments")
    Observable<List<InvoicePayment>> submitPayment(@Path("id") long invoiceId, @Body CreatePaymentBody body);

    @POST("invoices")
    Observable<List<Invoice>> createInvoice(@Body CreateInvoiceBody body);

    @PUT("invoices/{id}")
    Observable<List<Invoice>> updateInvoice(@Path("id") long id, @Body UpdateInvoiceBody body);

    @GET("invoices/{id}/payment_methods")
    Observable<List<PaymentMethod>> paymentMethodsForInvoice(@Path("id") long invoiceId);

    @GET("plans/{id}/plan_terms")
    Observable<List<PlanTerms>> planTerms(@Path("id") long planId);

    /**
     * Marks plan terms complete with a GET, not a POST, and expects no body back; both the plan id
     * and the terms id go into the path.
     */
    @GET("plans/{plan_id}/plan_terms/{id}/complete")
    Observable<Void> acceptPlanTerms(@Path("plan_id") long planId, @Path("id") long id);

    /**
     * No page parameter is sent, so per_page is the only paging control this call offers.
     */
    @GET("services")
    Observable<List<Service>>services(@Query("per_page") int per_page);

    /**
     * @param id service
     * @return service details
     */
    @GET("services/{id}")
    Observable<List<Service>>service(@Path("id") long id);

    @GET("staff_members")
    Observable<List<StaffMember>>staffMembers();
    
    /**
     * location_ids and staff_member_ids are each sent as one String, so a caller filtering by
     * several ids must join them itself; date is also passed as a preformatted String.
     */
    @GET("appointments/{id}/available_slots")
    Observable<List<AppointmentAvailableSlot>> appointmentAvailableSlots(@Path("id") long serviceId, @Query("date") String date, @Query("location_ids") String locationIds, @Query("staff_member_ids") String staffMemberIds);

    /**
     * Takes the same filters as appointmentAvailableSlots, but the response is decoded as a map
     * from String keys to Float values instead of a list of slots.
     */
    @GET("appointments/{id}/available_slots/summary")
    Observable<Map<String, Float>> appointmentsAvailabilitySummary(@Path("id") long serviceId, @Query("date") String date, @Query("location_ids") String locationIds, @Query("staff_member_ids") String staffMembers);

    /**
     * The staff_member_ids key is plural yet takes a single long, and location_id is singular,
     * unlike the slot queries; start_at is a preformatted String.
     */
    @GET("services/{id}/enrollment_eligibilities")
    Observable<List<EnrollmentEligibility>> serviceEnrollmentEligibility(@Path("id") long serviceId, @Query("staff_member_ids") long staffMemberId, @Query("location_id") long locationId, @Query("start_at") String start_at);

    @GET("plan_products")
    Observable<List<PlanProduct>> planProducts(@Query("per_page") int per_page);

    /**
     * Same endpoint as planProducts, narrowed by one service id sent under the service_ids key.
     */
    @GET("plan_products")
    Observable<List<PlanProduct>> planProductsForServiceId(@Query("service_ids") long serviceId, @Query("per_page") int per_page);

    /**
     * filter is passed through to the server as a raw String; per_page sets the page size.
     */
    @GET("people/{person_id}/plans")
    Observable<List<Plan>> plans(@Path("person_id") long person_id, @Query("filter") String filter, @Query("per_page") int perPage);

    /**
     * Sends the person id as a query parameter, not in the path or a body, unlike
     * removePersonFromDevice, which puts both ids in the path.
     */
    @POST("devices/{device_id}/people")
    Observable<Void> attachPersonToDevice(@Path("device_id") long device_id, @Query("person_id") long person_id);

    @POST("devices")
    Observable<List<Device>> createDevice(@Body CreateDeviceBody body);

    @DELETE("devices/{device_id}/people/{person_id}")
    Observable<Void> removePersonFromDevice(@Path("device_id") long device_id, @Path("person_id")long person_id);

    /**
     * Remote tokens, feedback and notification settings are all posted under the same device and
     * person pair, each with its own body type and no response body.
     */
    @POST("devices/{device_id}/people/{person_id}/remote_tokens")
    Observable<Void> setRemoteToken(@Path("device_id") long device_id, @Path("person_id") long person_id, @Body RemoteTokenBody body);

    @POST("devices/{device_id}/people/{person_id}/issues")
    Observable<Void> sendFeedback(@Path("device_id") long device_id, @Path("person_id") long person_id, @Body FeedbackBody body);

    @POST("devices/{device_id}/people/{person_id}/notification_settings")
    Observable<Void> updateNotificationSettings(@Path("device_id") long device_id, @Path("person_id") long person_id, @Body NotificationSettingsBody body);

    /**
     * Reads from the same path that updateNotificationSettings posts to.
     */
    @GET("devices/{device_id}/people/{person_id}/notification_settings")
    Observable<List<NotificationSetting>> notificationSettings(@Path("device_id") long device_id, @Path("person_id") long person_id);

    @GET("locations/{id}")
    Observable<List<Location>> location(@Path("id") long id);

    @GET("locations")
    Observable<List<Location>> locations();

    @POST("people/{person_id}/form_of_payments")
    Observable<List<FormOfPayment>> vaultFormOfPayment(@Path("person_id") long personId, @Body CreateFormOfPaymentBody body);

    /**
     * The id segment here is a String, unlike the long id in updateFormOfPayment, and the token
     * goes in the hyphenated token-id query parameter.
     */
    @GET("people/{person_id}/form_of_payments/{id}/complete")
    Observable<List<FormOfPayment>> completeVaulting(@Path("person_id") long person_id, @Path("id") String vault_token_tag, @Query("token-id") String vault_token);

    @GET("people/{person_id}/form_of_payments")
    Observable<List<FormOfPayment>> formOfPaymentsForUser(@Path("person_id") long personId);

    @PUT("people/{person_id}/form_of_payments/{id}")
    Observable<List<FormOfPayment>> updateFormOfPayment(@Path("person_id") long personId, @Path("id") long formOfPaymentId, @Body UpdateFormOfPaymentBody body);

    @GET("event_occurrences/{id}")
    Observable<List<EventOccurrence>> eventOccurrence(@Path("id") long event_occurrence_id);

    @GET("event_occurrences")
    Observable<List<EventOccurrence>> events();

    /**
     * Same path as events(), with from and to bounds added; Retrofit leaves out a query parameter
     * whose value is null, so a null bound is not sent.
     */
    @GET("event_occurrences")
    Observable<List<EventOccurrence>> eventsByDate(@Query("from") String fromDate, @Query("to") String toDate);

    /**
     * Takes one service id under the plural service_ids key plus String filters, and like
     * appointmentsAvailabilitySummary returns a String-to-Float map.
     */
    @GET("event_occurrences/summary")
    Observable<Map<String, Float>> eventOccurrenceSummary(@Query("service_ids") long serviceId, @Query("from") String fromDate, @Query("to") String toDate, @Query("location_ids") String locationIds, @Query("staff_member_ids") String staffMemberIds);

    @GET("event_occurrences/{id}/waitlist_eligibilities")
    Observable<List<WaitlistEligibility>> waitlistEligibility(@Path("id") long event_occurrence_id);

    @POST("waitlist_entries")
    Observable<List<WaitlistEntry>> joinWaitlist(@Body JoinWaitlistBody body);

    /**
     * Deletes by the waitlist entry id, not by the event occurrence id that waitlistEligibility
     * takes.
     */
    @DELETE("waitlist_entries/{id}")
    Observable<Void> cancelWaitlist(@Path("id") long id);

    @GET("event_occurrences/{id}/enrollment_eligibilities")
    Observable<List<EnrollmentEligibility>> enrollmentEligibility(@Path("id") long event_occurrence_id);

    @GET("visits/{visit_id}")
    Observable<List<Visit>> visit(@Path("visit_id") long visit_id);

    /**
     * Cancelling an enrollment deletes a visit resource, so the id is a visit id of the kind
     * visit() and visits() return.
     */
    @DELETE("visits/{id}")
    Observable<Void> cancelEnrollment(@Path("id") long id);

    @GET("event_occurrences/{id}/notes")
    Observable<List<Note>>notes(@Path("id") long event_occurrence_id);


    /**
     * The three visits overloads share this path and differ only in the query parameters they
     * send; this one narrows the result to a single event occurrence.
     */
    @GET("people/{person_id}/visits")
    Observable<List<Visit>> visits(@Path("person_id") long person_id, @Query("event_occurrence_id") long event_occurrence_id, @Query("per_page") int perPage);

    /**
     * Sends only a lower from bound along with the page size.
     */
    @GET("people/{person_id}/visits")
    Observable<List<Visit>> visits(@Path("person_id") long person_id, @Query("from") String from, @Query("per_page") int perPage);

    /**
     * Sends both bounds; a null to value is dropped from the query by Retrofit, so passing null
     * gives the same request as the overload above.
     */
    @GET("people/{person_id}/visits")
    Observable<List<Visit>> visits(@Path("person_id") long person_id, @Query("from") String from, @Query("to") String to, @Query("per_page") int perPage);

    /**
     * The two waitlistEntries overloads mirror the visits ones: this one sends only a page size,
     * the next adds from and to bounds.
     */
    @GET("people/{person_id}/waitlist_entries")
    Observable<List<WaitlistEntry>> waitlistEntries(@Path("person_id") long person_id, @Query("per_page") int perPage);

    @GET("people/{person_id}/waitlist_entries")
    Observable<List<WaitlistEntry>> waitlistEntries(@Path("person_id") long person_id, @Query("from") String from, @Query("to") String to, @Query("per_page") int perPage);

    /**
     * Reads the configuration endpoint and decodes it as a list of BusinessConfig objects.
     */
    @GET("configuration")
    Observable<List<BusinessConfig>> formOfPaymentConfig();

}
