/*
 * Builds the Intents that open the app's screens and outside apps, each from a static method so
 * callers need no instance. Most methods return an explicit Intent that names one activity. The
 * detail, schedule, plan-product terms and web-view methods also attach a Bundle of extras. The
 * URL, email, dial and map methods return implicit Intents that the system resolves to another
 * app. No method starts its Intent; the caller passes it to startActivity.
 */
package com.privino.infra.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.privino.checkout.InvoiceActivity;
import com.privino.checkout.PurchasePlanOrPassActivity;
import com.privino.checkout.detail.CheckoutDetailsActivity;
import com.privino.checkout.terms.TermsActivity;
import com.privino.checkout.terms.TermsDocumentActivity;
import com.privino.checkout.terms.TermsViewingBundleBuilder;
import com.privino.event.detail.EventActivity;
import com.privino.event.detail.EventBundleBuilder;
import com.privino.franchise.picker.FranchisePickerActivity;
import com.privino.infra.api.WebURLs;
import com.privino.infra.model.Location;
import com.privino.infra.model.Plan;
import com.privino.infra.model.PlanProduct;
import com.privino.infra.model.Service;
import com.privino.infra.model.StaffMember;
import com.privino.infra.model.base.Schedulable;
import com.privino.instructors.detail.InstructorDetailActivity;
import com.privino.instructors.detail.InstructorDetailBundleBuilder;
import com.privino.login.LoginActivity;
import com.privino.main.MainActivity;
import com.privino.more.feedback.FeedbackActivity;
import com.privino.more.formofpayment.FormOfPaymentsActivity;
import com.privino.more.formofpayment.formofpaymentdefault.FormOfPaymentDefaultActivity;
import com.privino.more.info.InfoActivity;
import com.privino.more.planspasses.PlansPassesActivity;
import com.privino.more.planspasses.detail.PlanBundleBuilder;
import com.privino.more.planspasses.detail.PlanDetailActivity;
import com.privino.more.settings.SettingsActivity;
import com.privino.more.settings.notification.NotificationSettingsActivity;
import com.privino.payments.AddCreditCardActivity;
import com.privino.payments.CvvInfoActivity;
import com.privino.schedule.ScheduleActivity;
import com.privino.schedule.ScheduleBundleBuilder;
import com.privino.services.detail.ServiceBundleBuilder;
import com.privino.services.detail.ServiceDetailActivity;
import com.privino.webview.WebViewActivity;
import com.privino.webview.WebViewBundleBuilder;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.Locale;

public class IntentFactory {

  public static Intent createLoginIntent(Context context) {
    return new Intent(context, LoginActivity.class);
  }

  public static Intent createMainIntent(Context context) {
    return new Intent(context, MainActivity.class);
  }

  public static Intent createNotificationSettingsIntent(Context context) {
    return new Intent(context, NotificationSettingsActivity.class);
  }

  public static Intent createFeedbackIntent(Context context) {
    return new Intent(context, FeedbackActivity.class);
  }

  public static Intent createThirdPartyNoticesIntent(Context context) {
    Intent intent = new Intent(context, WebViewActivity.class);

    Bundle extras = new WebViewBundleBuilder(
        context.getString(R.string.third_party_notices),
        "file:///android_asset/license_attribution.html")
        .build();

    intent.putExtras(extras);

    return intent;
  }

  /**
   * Uri.parse does not check the string, so a malformed url only fails when the caller starts the
   * Intent. If no app accepts the URI, startActivity throws ActivityNotFoundException.
   */
  public static Intent createViewUrlIntent(String url) {
    final Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    return intent;
  }

  public static Intent createPlansPassesIntent(Context context) {
    return new Intent(context, PlansPassesActivity.class);
  }

  public static Intent createEmailIntent(String address) {
    Intent emailIntent = new Intent(Intent.ACTION_SEND);
    emailIntent.setType("*/*");
    // EXTRA_EMAIL expects an array of recipients
    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {address});
    return emailIntent;
  }

  public static Intent createFranchisePickerIntent(Context context) {
    return new Intent(context, FranchisePickerActivity.class);
  }

  /**
   * ACTION_DIAL only opens the dialer with the number filled in and does not place the call, so no
   * call permission is needed. The number is appended to "tel:" as given, e.g. "5551234" gives
   * tel:5551234.
   */
  public static Intent createDialIntent(String phoneNumber) {
    Intent intent = new Intent(Intent.ACTION_DIAL);
    intent.setData(Uri.parse("tel:" + phoneNumber));

    return intent;
  }

  public static Intent createInfoIntent(Context context) {
    return new Intent(context, InfoActivity.class);
  }

  public static Intent createSettingsIntent(Context context) {
    return new Intent(context, SettingsActivity.class);
  }

  public static Intent createAddCreditCardIntent(Context context) {
    return new Intent(context, AddCreditCardActivity.class);
  }

  public static Intent createCvvInfoIntent(Context context) {
    return new Intent(context, CvvInfoActivity.class);
  }

  public static Intent createPurchasePlanOrPassIntent(Context context) {
    return new Intent(context, PurchasePlanOrPassActivity.class);
  }

  public static Intent createCheckoutDetailsIntent(Context context) {
    return new Intent(context, CheckoutDetailsActivity.class);
  }

  public static Intent createTermsIntent(Context context) {
    return new Intent(context, TermsActivity.class);
  }

  public static Intent createTermsDocumentIntent(Context context) {
    return new Intent(context, TermsDocumentActivity.class);
  }

  public static Intent createInvoiceIntent(Context context) {
    return new Intent(context, InvoiceActivity.class);
  }

  /**
   * The builder is used only for its plan field, which is put under the "plan" key here instead of
   * through build(). putParcelable compiling means the plan is Parcelable.
   */
  public static Intent createPlanDetailIntent(Context context, Plan plan) {
    Intent intent = new Intent(context, PlanDetailActivity.class);

    PlanBundleBuilder builder = new PlanBundleBuilder(plan);
    Bundle extras = new Bundle();
    extras.putParcelable("plan", builder.plan);
    intent.putExtras(extras);

    return intent;
  }

  /**
   * Starts the same TermsActivity as createTermsIntent, but this Intent carries the plan product
   * under "plan_product", while createTermsIntent carries no extras.
   */
  public static Intent createPlanProductTermsIntent(Context context, PlanProduct planProduct) {
    Intent intent = new Intent(context, TermsActivity.class);

    TermsViewingBundleBuilder builder = new TermsViewingBundleBuilder(planProduct);
    Bundle extras = new Bundle();
    extras.putParcelable("plan_product", builder.planProduct);
    intent.putExtras(extras);

    return intent;
  }

  /**
   * Unlike the plan, instructor and event methods, this one takes its Bundle straight from the
   * builder's build().
   */
  public static Intent createServiceDetailIntent(Context context, Service service) {
    Intent intent = new Intent(context, ServiceDetailActivity.class);
    Bundle extras = new ServiceBundleBuilder(service).build();
    intent.putExtras(extras);

    return intent;
  }

  /**
   * The builder's staffMember goes into the Bundle under the key "instructor".
   */
  public static Intent createInstructorDetailIntent(Context context, StaffMember staffMember) {
    Intent intent = new Intent(context, InstructorDetailActivity.class);

    InstructorDetailBundleBuilder builder = new InstructorDetailBundleBuilder(staffMember);
    Bundle extras = new Bundle();
    extras.putParcelable("instructor", builder.staffMember);
    intent.putExtras(extras);

    return intent;
  }

  /**
   * Generic so that any Schedulable subtype goes through one method. The builder's eventData field
   * is stored under "eventData".
   */
  public static <T extends Schedulable> Intent createEventIntent(Context context, T schedulable) {
    Intent intent = new Intent(context, EventActivity.class);

    EventBundleBuilder<T> builder = new EventBundleBuilder<>(schedulable);
    Bundle extras = new Bundle();
    extras.putParcelable("eventData", builder.eventData);
    intent.putExtras(extras);

    return intent;
  }

  /**
   * Needs a Session with a franchisee base URL. The path "support/terms" is joined to that URL by
   * WebURLs.concat, and the page opens in WebViewActivity with a localized title.
   */
  public static Intent createTermsOfServiceIntent(Context context, Session session) {
    String url = WebURLs.concat(session.getFranchiseeBaseUrl(), "support/terms");
    final Intent intent = new Intent(context, WebViewActivity.class);
    final Bundle extras = new WebViewBundleBuilder(
        context.getString(R.string.terms_of_service), url).build();
    intent.putExtras(extras);

    return intent;
  }

  /**
   * Copies the builder's type and service into the keys "type" and "service"; type passes through
   * as a plain string.
   */
  public static Intent createScheduleIntent(Context context, String type, Service service) {
    Intent intent = new Intent(context, ScheduleActivity.class);

    ScheduleBundleBuilder builder =
        new ScheduleBundleBuilder(type, service);
    Bundle extras = new Bundle();
    extras.putString("type", builder.type);
    extras.putParcelable("service", builder.service);
    intent.putExtras(extras);

    return intent;
  }

  public static Intent createMapIntent(Location location) {
    // Locale.ENGLISH keeps the decimal point a dot. Under a locale such as German, %f would print
    // 52,520000 and break the geo URI. %f always prints six decimals, so latitude 52.52 and
    // longitude 13.405 give geo:52.520000,13.405000.
    Uri mapUri = Uri.parse(String.format(Locale.ENGLISH, "geo:%f,%f", location.latitude(), location.longitude()));
    Intent intent = new Intent(Intent.ACTION_VIEW, mapUri);
    // Limits the Intent to the Google Maps app. If that app is not installed, startActivity throws
    // ActivityNotFoundException instead of offering another map app.
    intent.setPackage("com.google.android.apps.maps");

    return intent;
  }

  public static Intent createFormOfPaymentsIntent(Context context) {
    return new Intent(context, FormOfPaymentsActivity.class);
  }

  public static Intent createFormOfPaymentDefaultIntent(Context context) {
    return new Intent(context, FormOfPaymentDefaultActivity.class);
  }

  /**
   * Same shape as createTermsOfServiceIntent, using the path "support/privacy" and the privacy
   * policy title.
   */
  public static Intent createPrivacyPolicyIntent(Context context, Session session) {
    String url = WebURLs.concat(session.getFranchiseeBaseUrl(), "support/privacy");
    final Intent intent = new Intent(context, WebViewActivity.class);
    final Bundle extras = new WebViewBundleBuilder(
        context.getString(R.string.privacy_policy), url).build();
    intent.putExtras(extras);

    return intent;
  }
}
