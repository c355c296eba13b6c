/*
 * Turns a layout resource id and an inflated root view into the matching binding object. It also
 * turns a view tag string into a layout resource id, and turns a small integer into a bindable
 * property name. The three lookups are independent and keep no per-instance state; the only shared
 * data is the static name table in the nested holder class. A tag such as
 * "layout/fragment_login_0" can be resolved with getLayoutId, and the resulting id passed with the
 * root view to getDataBinder, which hands both to that binding class's static bind method. Unknown
 * inputs yield null or 0 rather than an exception.
 */
package android.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
class DataBinderMapper  {
  /**
   * A static final int initialized with a literal is a compile-time constant, so code that reads
   * it gets the value inlined when compiled rather than loaded at run time.
   */
  final static int TARGET_MIN_SDK = 21;
  /**
   * Takes no arguments and sets nothing, because the class declares no instance fields that need
   * initializing.
   */
  public DataBinderMapper() {
  }
  /**
   * Chooses the binding class from layoutId alone and passes the view and component straight to
   * that class's static bind method, returning whatever it builds. For example, passing
   * R.layout.fragment_login yields FragmentLoginBinding.bind(view, bindingComponent). The view is
   * expected to be the root inflated from that same layout; this method never inspects the view,
   * so nothing here detects a view from a different layout. An id with no case gets null, not an
   * exception.
   */
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // Every case label must be a compile-time constant, so the R.layout fields must be static
    // final ints, and two layouts sharing one value would stop the switch from compiling. Each
    // case returns at once, so there is no fall-through and the order of the cases has no effect
    // on the result.
    switch(layoutId) {
        // The labels resolve at compile time to the integer values of the app's R.layout fields,
        // so matching is on numbers, not names. Removing or renaming a layout file removes its
        // field, and this class then stops compiling until the case is changed.
        case com.pikethirteen.client.mainstreetyoga.R.layout.activity_main: {
          // Each case pairs a layout constant with the binding class of the same base name in
          // camel case plus a Binding suffix. For example, activity_main pairs with
          // ActivityMainBinding, and spinner_item_payment_method_drop_down pairs with
          // SpinnerItemPaymentMethodDropDownBinding.
          return com.privino.databinding.ActivityMainBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.dialog_expiration_date_picker: {
          return com.privino.databinding.DialogExpirationDatePickerBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_add_credit_card: {
          return com.privino.databinding.FragmentAddCreditCardBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_checkout_details: {
          return com.privino.databinding.FragmentCheckoutDetailsBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_cvv_info: {
          return com.privino.databinding.FragmentCvvInfoBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_event_list_my_activities: {
          return com.privino.databinding.FragmentEventListMyActivitiesBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_event_list_pager: {
          return com.privino.databinding.FragmentEventListPagerBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_event_list_schedule: {
          return com.privino.databinding.FragmentEventListScheduleBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_event_occurrence: {
          return com.privino.databinding.FragmentEventOccurrenceBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_feedback: {
          return com.privino.databinding.FragmentFeedbackBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_filters: {
          return com.privino.databinding.FragmentFiltersBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_filters_pager: {
          return com.privino.databinding.FragmentFiltersPagerBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_form_of_payment_default: {
          return com.privino.databinding.FragmentFormOfPaymentDefaultBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_form_of_payments: {
          return com.privino.databinding.FragmentFormOfPaymentsBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_franchise: {
          return com.privino.databinding.FragmentFranchiseBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_info: {
          return com.privino.databinding.FragmentInfoBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_instructor_detail: {
          return com.privino.databinding.FragmentInstructorDetailBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_instructors: {
          return com.privino.databinding.FragmentInstructorsBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_invoice: {
          return com.privino.databinding.FragmentInvoiceBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_login: {
          return com.privino.databinding.FragmentLoginBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_more: {
          return com.privino.databinding.FragmentMoreBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_notification_settings: {
          return com.privino.databinding.FragmentNotificationSettingsBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_plan: {
          return com.privino.databinding.FragmentPlanBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_plans_passes: {
          return com.privino.databinding.FragmentPlansPassesBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_purchase_plan_or_pass: {
          return com.privino.databinding.FragmentPurchasePlanOrPassBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_service_detail: {
          return com.privino.databinding.FragmentServiceDetailBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_services: {
          return com.privino.databinding.FragmentServicesBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_services_pager: {
          return com.privino.databinding.FragmentServicesPagerBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_settings: {
          return com.privino.databinding.FragmentSettingsBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_splash_screen: {
          return com.privino.databinding.FragmentSplashScreenBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.fragment_terms: {
          return com.privino.databinding.FragmentTermsBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_action: {
          return com.privino.databinding.ListItemActionBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_action_about: {
          return com.privino.databinding.ListItemActionAboutBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_button: {
          return com.privino.databinding.ListItemButtonBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_empty: {
          return com.privino.databinding.ListItemEmptyBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_event: {
          return com.privino.databinding.ListItemEventBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_event_service: {
          return com.privino.databinding.ListItemEventServiceBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_filter: {
          return com.privino.databinding.ListItemFilterBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_filter_group: {
          return com.privino.databinding.ListItemFilterGroupBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_find_activity: {
          return com.privino.databinding.ListItemFindActivityBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_form_of_payment: {
          return com.privino.databinding.ListItemFormOfPaymentBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_franchise: {
          return com.privino.databinding.ListItemFranchiseBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_franchise_disabled: {
          return com.privino.databinding.ListItemFranchiseDisabledBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_instructor: {
          return com.privino.databinding.ListItemInstructorBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_invoice_adjustment: {
          return com.privino.databinding.ListItemInvoiceAdjustmentBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_more_section: {
          return com.privino.databinding.ListItemMoreSectionBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_my_activites_section: {
          return com.privino.databinding.ListItemMyActivitesSectionBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_note: {
          return com.privino.databinding.ListItemNoteBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_nothing_scheduled: {
          return com.privino.databinding.ListItemNothingScheduledBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_plan_product: {
          return com.privino.databinding.ListItemPlanProductBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_separator: {
          return com.privino.databinding.ListItemSeparatorBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_service: {
          return com.privino.databinding.ListItemServiceBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.list_item_service_all: {
          return com.privino.databinding.ListItemServiceAllBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.spinner_item_country: {
          // The plain and drop-down spinner item layouts have separate ids and separate binding
          // classes. Code that inflates both forms must pass the id of the layout it actually
          // inflated, or it gets the other class's binding.
          return com.privino.databinding.SpinnerItemCountryBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.spinner_item_country_drop_down: {
          return com.privino.databinding.SpinnerItemCountryDropDownBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.spinner_item_payment_method: {
          return com.privino.databinding.SpinnerItemPaymentMethodBinding.bind(view, bindingComponent);
        }
        case com.pikethirteen.client.mainstreetyoga.R.layout.spinner_item_payment_method_drop_down: {
          // This is the last case; any id not listed above leaves the switch and reaches the null
          // return below.
          return com.privino.databinding.SpinnerItemPaymentMethodDropDownBinding.bind(view, bindingComponent);
        }
    }
    // Reached only when no case matched, for example for a layout that has no binding class listed
    // above. Callers must check for null before using the result.
    return null;
  }
  /**
   * This overload for several root views returns null for every argument, since no layout here is
   * mapped to a multi-view binding; callers always get null whatever layoutId they pass. Unlike
   * the single-view form, it is package-private.
   */
  ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Maps a root view's tag to its layout resource id. The tag must match one of the literals
   * exactly, including the "layout/" prefix and the "_0" suffix. For example,
   * "layout/fragment_terms_0" gives R.layout.fragment_terms, while "layout/fragment_terms" or
   * "Layout/fragment_terms_0" gives 0.
   */
  int getLayoutId(String tag) {
    // The null check has to come first: a switch on a null String throws NullPointerException, so
    // without it an untagged view would throw here instead of producing 0.
    if (tag == null) {
      return 0;
    }
    // A String switch compares by hashCode and then equals, so matching is exact and
    // case-sensitive. The case order, which differs from the order in getDataBinder, does not
    // change any result.
    switch(tag) {
      // The first case, for example, turns "layout/list_item_instructor_0" into the same
      // R.layout.list_item_instructor value that getDataBinder then maps to
      // ListItemInstructorBinding.
      case "layout/list_item_instructor_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_instructor;
      }
      case "layout/list_item_find_activity_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_find_activity;
      }
      case "layout/list_item_plan_product_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_plan_product;
      }
      case "layout/list_item_franchise_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_franchise;
      }
      case "layout/fragment_form_of_payments_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_form_of_payments;
      }
      case "layout/fragment_event_list_my_activities_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_event_list_my_activities;
      }
      case "layout/fragment_services_pager_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_services_pager;
      }
      case "layout/fragment_purchase_plan_or_pass_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_purchase_plan_or_pass;
      }
      // The whole string is compared, so "layout/list_item_franchise_disabled_0" and
      // "layout/list_item_franchise_0" never match each other despite their shared prefix. Each
      // one leads to its own layout id.
      case "layout/list_item_franchise_disabled_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_franchise_disabled;
      }
      case "layout/list_item_my_activites_section_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_my_activites_section;
      }
      case "layout/list_item_empty_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_empty;
      }
      case "layout/list_item_action_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_action;
      }
      case "layout/fragment_info_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_info;
      }
      case "layout/list_item_event_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_event;
      }
      case "layout/fragment_instructor_detail_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_instructor_detail;
      }
      case "layout/fragment_login_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_login;
      }
      case "layout/fragment_plans_passes_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_plans_passes;
      }
      case "layout/fragment_more_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_more;
      }
      case "layout/spinner_item_payment_method_drop_down_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.spinner_item_payment_method_drop_down;
      }
      case "layout/fragment_plan_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_plan;
      }
      case "layout/list_item_service_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_service;
      }
      case "layout/dialog_expiration_date_picker_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.dialog_expiration_date_picker;
      }
      case "layout/list_item_note_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_note;
      }
      case "layout/list_item_button_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_button;
      }
      case "layout/fragment_services_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_services;
      }
      case "layout/fragment_add_credit_card_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_add_credit_card;
      }
      case "layout/list_item_service_all_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_service_all;
      }
      case "layout/list_item_form_of_payment_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_form_of_payment;
      }
      case "layout/fragment_service_detail_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_service_detail;
      }
      case "layout/list_item_event_service_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_event_service;
      }
      case "layout/list_item_filter_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_filter;
      }
      case "layout/fragment_instructors_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_instructors;
      }
      case "layout/fragment_form_of_payment_default_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_form_of_payment_default;
      }
      case "layout/list_item_more_section_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_more_section;
      }
      case "layout/fragment_splash_screen_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_splash_screen;
      }
      // Likewise "layout/list_item_action_about_0" only matches this case and
      // "layout/list_item_action_0" only matches the earlier one; no prefix or partial match is
      // attempted.
      case "layout/list_item_action_about_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_action_about;
      }
      case "layout/list_item_nothing_scheduled_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_nothing_scheduled;
      }
      // The activity layout's tag uses the same "layout/…_0" form as the fragment and list item
      // tags, so it needs no special handling.
      case "layout/activity_main_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.activity_main;
      }
      case "layout/fragment_event_list_schedule_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_event_list_schedule;
      }
      case "layout/fragment_checkout_details_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_checkout_details;
      }
      case "layout/list_item_separator_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_separator;
      }
      case "layout/fragment_franchise_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_franchise;
      }
      case "layout/fragment_settings_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_settings;
      }
      case "layout/spinner_item_payment_method_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.spinner_item_payment_method;
      }
      case "layout/fragment_invoice_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_invoice;
      }
      case "layout/fragment_cvv_info_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_cvv_info;
      }
      case "layout/spinner_item_country_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.spinner_item_country;
      }
      case "layout/spinner_item_country_drop_down_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.spinner_item_country_drop_down;
      }
      case "layout/fragment_filters_pager_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_filters_pager;
      }
      case "layout/list_item_filter_group_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_filter_group;
      }
      case "layout/fragment_terms_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_terms;
      }
      case "layout/fragment_feedback_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_feedback;
      }
      case "layout/list_item_invoice_adjustment_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.list_item_invoice_adjustment;
      }
      case "layout/fragment_event_list_pager_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_event_list_pager;
      }
      case "layout/fragment_notification_settings_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_notification_settings;
      }
      case "layout/fragment_filters_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_filters;
      }
      case "layout/fragment_event_occurrence_0": {
        return com.pikethirteen.client.mainstreetyoga.R.layout.fragment_event_occurrence;
      }
    }
    // Zero means no match. Android never assigns 0 as a resource id, so callers can test for it
    // without confusing it with a real layout.
    return 0;
  }
  /**
   * Treats localId as a direct index into the name table. With the current 123 names, 0 gives
   * "_all", 1 gives "actionEntry" and 122 gives "visits", while 123 or -1 gives null.
   */
  String convertBrIdToString(int localId) {
    // The && short-circuits, so a negative id fails the first test and the upper bound is not
    // checked. No out-of-range id reaches the array access, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      // Returns the table's own String element; since Strings are immutable, a caller cannot
      // change the table through the returned value.
      return InnerBrLookup.sKeys[localId];
    }
    // Out-of-range ids, negative ones included, get null rather than an exception, so callers need
    // a null check before using the name.
    return null;
  }
  /**
   * Held in a private nested class so the array is created only when that class is first
   * initialized. The JVM does this on the first read of sKeys, here inside convertBrIdToString, so
   * code that never converts an id never builds the table.
   */
  private static class InnerBrLookup {
    /**
     * An entry's position is its id. Names are kept in ASCII order with "_all" first, because '_'
     * sorts before lowercase letters. Inserting or removing a name shifts the index of every later
     * name, which changes what convertBrIdToString returns for those ids.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"actionEntry"
      ,"address"
      ,"addressVisible"
      ,"adjustmentVisibility"
      ,"billing"
      ,"buttonAvailable"
      ,"buttonColor"
      ,"buttonEntry"
      ,"buttonLoadingColor"
      ,"buttonText"
      ,"buttonTextColor"
      ,"callToActionBarShadowVisible"
      ,"callToActionBarVisible"
      ,"cancellationNote"
      ,"cancellationNoteVisible"
      ,"checkoutButtonEnabled"
      ,"clickable"
      ,"commitmentUnit"
      ,"countryAdapter"
      ,"countrySelectedPosition"
      ,"date"
      ,"defaultMethod"
      ,"description"
      ,"descriptionVisible"
      ,"email"
      ,"emptyEntry"
      ,"enrollingLoading"
      ,"entries"
      ,"errorMessage"
      ,"event"
      ,"events"
      ,"extendedDescription"
      ,"filterEntry"
      ,"filterGroupEntry"
      ,"filterVisibility"
      ,"filters"
      ,"filtersText"
      ,"findActivityEntry"
      ,"franchise"
      ,"franchisee"
      ,"franchises"
      ,"hasError"
      ,"hasOneInstructor"
      ,"hintVisibility"
      ,"icon"
      ,"iconColor"
      ,"iconVisible"
      ,"instructor"
      ,"instructorBackground"
      ,"instructorEntry"
      ,"instructorThumbnail"
      ,"instructorVisibility"
      ,"invoiceAdjustedPrice"
      ,"invoiceItemUnadjustedPrice"
      ,"loaded"
      ,"loading"
      ,"loadingIndicatorVisibility"
      ,"location"
      ,"locationAddress"
      ,"locationName"
      ,"locationVisibility"
      ,"locationVisible"
      ,"myActivitiesButtonVisible"
      ,"name"
      ,"nameColor"
      ,"nextPayment"
      ,"note"
      ,"noteClickHandler"
      ,"noteEntry"
      ,"noteItemBinder"
      ,"noteViewModels"
      ,"notesVisible"
      ,"nothingScheduledEntry"
      ,"onLocationNameChanged"
      ,"overlayVisibility"
      ,"paddingBottom"
      ,"paddingLeft"
      ,"paddingRight"
      ,"paddingTop"
      ,"password"
      ,"paymentMethodAdapter"
      ,"paymentMethodsVisible"
      ,"paymentRequired"
      ,"personAndTimestamp"
      ,"pickerVisibility"
      ,"price"
      ,"profile"
      ,"scheduleListVisibility"
      ,"scheduling"
      ,"searchFieldVisibility"
      ,"secondaryActionText"
      ,"secondaryActionTextVisible"
      ,"sectionEntry"
      ,"selectedPosition"
      ,"separatorEntry"
      ,"serviceAllEntry"
      ,"serviceEntry"
      ,"services"
      ,"showAcceptance"
      ,"status"
      ,"statusColor"
      ,"statusIcon"
      ,"statusIconColor"
      ,"statusText"
      ,"statusVisibility"
      ,"statusVisible"
      ,"subtitle"
      ,"terms"
      ,"termsRequirements"
      ,"text"
      ,"thumbnail"
      ,"thumbnailBackground"
      ,"thumbnailVisibility"
      ,"time"
      ,"title"
      ,"titleVisible"
      ,"toolbarTitle"
      ,"user"
      ,"versionNumber"
      ,"viewModel"
      ,"visitText"
      ,"visits"
    };
  }
}
