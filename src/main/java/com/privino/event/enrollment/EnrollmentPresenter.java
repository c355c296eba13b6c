/*
 * Runs the client's enrollment operations for group-class occurrences and appointment slots:
 * choosing an action from freshly loaded data, booking, cancelling, and joining or leaving a
 * waitlist. Each operation sends a front-desk service request on the io scheduler and handles the
 * reply on the main thread. The reply then updates app data and the schedule cache, notifies the
 * optional enrollmentListener, and calls the subclass's refreshOccurrence. Loading state goes
 * through setLoading and enrolling state through the listener. Bookings are handed to a Booker
 * kept in a field, so clearSubscriptions can also cancel its pending work.
 */
package com.privino.event.enrollment;

import android.content.Context;

import com.privino.event.action.Action;
import com.privino.event.action.ActionFactory;
import com.privino.event.detail.OnEnrollmentChangedListener;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.APIError;
import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EnrollmentEligibility;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Visit;
import com.privino.infra.model.WaitlistEligibility;
import com.privino.infra.model.WaitlistEntry;
import com.privino.infra.model.StaffMember;
import com.privino.infra.model.arguments.JoinWaitlistBody;
import com.privino.infra.model.base.Schedulable;
import com.privino.infra.sdk.ErrorLogger;
import com.privino.infra.utilities.DateTimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** Base class for any Presenter that can expect to handle enrollment changes. */
public abstract class EnrollmentPresenter extends BasePresenter {
  /**
   * Optional callback; every call site checks it for null, so requests still run and finish when
   * no listener is attached.
   */
  public OnEnrollmentChangedListener enrollmentListener;
  /**
   * Id of the session user at construction, or 0 when no user is signed in; sent as the client in
   * visit, waitlist and booking requests and never updated afterwards.
   */
  private long clientId;
  /**
   * Most recent booker created by enroll; kept so clearSubscriptions can clear its subscriptions
   * and enroll's callback can read its booking's leases.
   */
  private Booker booker;

  /**
   * Called after a change succeeds so the subclass reloads the occurrence with this id;
   * loadOccurrence can supply the rebuilt data.
   */
  public abstract void refreshOccurrence(long occurrenceId);

  public EnrollmentPresenter(Context appContext, PresenterComponent presenterComponent) {
    super(appContext, presenterComponent);
    this.clientId = getSession().getUser() != null ? getSession().getUser().id() : 0;
  }

  @Override
  protected final void clearSubscriptions() {
    super.clearSubscriptions();
    // booker stays null until enroll first runs, and its subscriptions are held apart from the
    // presenter's own, so they must be cleared here as well.
    if (booker != null) booker.compositeSubscription.clear();
  }

  public final void performAction(final Schedulable schedulable) {
    Observable<Schedulable> observable;
    // Load the full details first, so the action is picked from fresh data.
    if (schedulable instanceof AppointmentAvailableSlot) {
      // Slots are not refetched; the same slot comes back with its enrollment eligibility
      // attached.
      observable = loadSlotEligibility(((AppointmentAvailableSlot) schedulable));
    } else {
      // Any schedulable that is not an appointment slot is cast to EventOccurrence and reloaded by
      // id together with its eligibility and notes.
      observable = loadOccurrence(((EventOccurrence) schedulable).id());
    }

    // ActionFactory picks the action from the reloaded schedulable and the visits held in app
    // data, so the choice reflects the server's current state.
    Observable existingActionObservable = observable
      .flatMap(s -> Observable.just(ActionFactory.create(s, getAppData().getVisits(), context)))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io());

    Subscriber subscriber = new Subscriber() {

      @Override
      public void onStart() {
      }

      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        // Failures are only logged; no error is shown and no loading or enrolling state was set
        // that would need clearing.
        ErrorLogger.logException(e, "Error trying to obtain action");
      }

      @Override
      public void onNext(Object o) {
        Action action = (Action) o;

        // Hidden actions are dropped silently, so the call then has no visible effect.
        if (action.isVisible()) {
          action.perform(context, EnrollmentPresenter.this);
        }
      }

    };

    existingActionObservable.subscribe(subscriber);
  }

  public final void cancelQuickEnrollment(final EventOccurrence eventOccurrence) {
    // Retrieve the client's visits for this occurrence, find the one that matches it, then
    // cancel that enrollment.

    Observable loadVisitsObservable = getFrontDeskService()
      .visits(clientId, eventOccurrence.id(), 100)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io());

    // Handles up to 100 of this client's visits for the occurrence, as requested above.
    Subscriber<List<Visit>> subscriber = new Subscriber<List<Visit>>() {
      @Override
      public void onStart() {
        setLoading(true);
      }

      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        setLoading(false);
      }

      @Override
      public void onNext(List<Visit> visits) {
        logEvent("Event Details event", "(quick)cancel_enrollment id:" + eventOccurrence.id());

        // The occurrence leaves the schedule cache before matching, even when no visit turns out
        // to match.
        presenterComponent.getScheduleCache().remove(eventOccurrence);

        boolean matched = false;
        // Every visit whose occurrence id matches is cancelled on its own, so two matching visits
        // give two cancel requests and two listener rounds.
        for (final Visit visit : visits) {
          if (visit.eventOccurrence().id() == eventOccurrence.id()) {
            matched = true;

            Observable observable = getFrontDeskService().cancelEnrollment(visit.id())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io());

            Subscriber subscriber = new Subscriber() {
              @Override
              public void onStart() {
                if (enrollmentListener != null) enrollmentListener.setEnrolling(true);
              }

              @Override
              public void onCompleted() {
              }

              @Override
              public void onError(Throwable e) {
                ErrorLogger.logException(e, "APIError canceling enrollment");
                showApiError(APIError.getAPIErrorFromException(context, e));
                // Even when the cancel fails, the visit is removed and refetched, so app data ends
                // up holding whatever state the server now reports for it.
                getAppData().removeVisit(visit);

                // Reload the visit and store it again
                Observable occurrenceObservable = Observable.just(visit)
                  .flatMap(v -> getFrontDeskService().visit(v.id()))
                  .flatMap(arr -> BasePresenter.convertArrayToObject(((List) arr)))
                  .flatMap(v -> {
                    getAppData().addVisit(((Visit) v));
                    // Emits null only to signal that the refetched visit has been stored.
                    return Observable.just(null);
                  })
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io());

                addSubscription(occurrenceObservable.subscribe(new Subscriber() {
                  @Override
                  public void onCompleted() {
                  }

                  @Override
                  public void onError(Throwable e) {
                    // finishCancel runs whether or not the refetch worked, so the enrolling flag
                    // and loading state are reset on both paths.
                    finishCancel();
                  }

                  @Override
                  public void onNext(Object o) {
                    finishCancel();
                  }

                  @Override
                  public void onStart() {
                    if (enrollmentListener != null) enrollmentListener.setEnrolling(true);
                  }

                  private void finishCancel() {
                    if (enrollmentListener != null) enrollmentListener.setEnrolling(false);
                    if (enrollmentListener != null) enrollmentListener.onCancelled();
                    // Only occurrences whose service type is not "Appointment" are reloaded; the
                    // comparison ignores case.
                    if (!"Appointment".equalsIgnoreCase(getAppData().getServiceType(visit.eventOccurrence().serviceId()))) {
                      refreshOccurrence(visit.eventOccurrence().id());
                    }
                    finishEnrollment();
                  }
                }));

              }

              @Override
              public void onNext(Object o) {
                // After a successful cancel the visit is refetched and stored again, the same way
                // as on the failure path.
                getAppData().removeVisit(visit);

                // Reload the visit and store it again
                Observable occurrenceObservable = Observable.just(visit)
                  .flatMap(v -> getFrontDeskService().visit(v.id()))
                  .flatMap(arr -> BasePresenter.convertArrayToObject(((List) arr)))
                  .flatMap(v -> {
                    getAppData().addVisit(((Visit) v));
                    return Observable.just(null);
                  })
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io());

                addSubscription(occurrenceObservable.subscribe(new Subscriber() {
                  @Override
                  public void onStart() {
                    if (enrollmentListener != null) enrollmentListener.setEnrolling(true);
                  }

                  @Override
                  public void onCompleted() {
                  }

                  @Override
                  public void onError(Throwable e) {
                    finishCancel();
                  }

                  @Override
                  public void onNext(Object o) {
                    finishCancel();
                  }

                  private void finishCancel() {
                    if (enrollmentListener != null) enrollmentListener.setEnrolling(false);
                    if (enrollmentListener != null) enrollmentListener.onCancelled();

                    if (!"Appointment".equalsIgnoreCase(getAppData().getServiceType(visit.eventOccurrence().serviceId()))) {
                      refreshOccurrence(visit.eventOccurrence().id());
                    }
                    finishEnrollment();
                  }
                }));

              }
            };

            addSubscription(observable.subscribe(subscriber));

          }
        }
        // With no matching visit no cancel starts, so the loading set in onStart is cleared here;
        // otherwise finishEnrollment clears it after the refetch.
        if (!matched) setLoading(false);
      }

    };

    addSubscription(loadVisitsObservable.subscribe(subscriber));
  }

  public final void enroll(final Schedulable schedulable) {
    if (schedulable instanceof EventOccurrence) {
      // The booker is picked by the schedulable's runtime type; a type that is neither leaves the
      // field as it was.
      this.booker = new GroupClassBooker(getFrontDeskService(), getAppData(), clientId, ((EventOccurrence) schedulable));
    }
    if (schedulable instanceof AppointmentAvailableSlot) {
      this.booker = new AppointmentBooker(getFrontDeskService(), getAppData(), clientId, ((AppointmentAvailableSlot) schedulable));
    }
    // deleteExistingBooking receives an UpdateBookingOperation built on the same booker and this
    // subscriber, whose onNext then receives the resulting Visit.
    booker.deleteExistingBooking(new UpdateBookingOperation(booker, new Subscriber() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        ErrorLogger.logException(e, "APIError enrolling");
        showApiError(APIError.getAPIErrorFromException(context, e));
        if (enrollmentListener != null) enrollmentListener.setEnrolling(false);
        setLoading(false);
      }

      @Override
      public void onNext(Object o) {
        Visit visit = (Visit) o;
        presenterComponent.getScheduleCache().addOrUpdate(visit);


        if (enrollmentListener != null) enrollmentListener.setEnrolling(false);
        if (enrollmentListener != null) enrollmentListener.onVisitUpdated(visit);

        // Group classes refresh by the schedulable's own id and clear loading directly;
        // appointments take the occurrence id from the first lease of the booker's booking and end
        // through finishEnrollment, which subclasses can override.
        if ((schedulable instanceof EventOccurrence)) {
          EventOccurrence eventOccurrence = (EventOccurrence) schedulable;
          final long occurrenceId = eventOccurrence.id();
          refreshOccurrence(occurrenceId);
          logEvent("Event Details event", "(quick) enroll id:" + occurrenceId);
          setLoading(false);
        } else {
          final long occurrenceId = booker.booking.leases().get(0).eventOccurrenceId();
          refreshOccurrence(occurrenceId);
          logEvent("Event Details event", "(quick) book visit id:" + visit.id());
          finishEnrollment();
        }

        // Set from the returned visit's occurrence, not from the schedulable passed in.
        getSession().scrollToOccurrenceId = visit.eventOccurrence().id();
      }

      @Override
      public void onStart() {
        setLoading(true);
        if (enrollmentListener != null) enrollmentListener.setEnrolling(true);
      }
    }));
  }

  public final void joinWaitlist(final EventOccurrence eventOccurrence) {
    // The server answers with a list; convertArrayToObject reduces it to the single WaitlistEntry
    // that onNext casts.
    Observable observable = getFrontDeskService()
      .joinWaitlist(new JoinWaitlistBody(clientId, eventOccurrence.id()))
      .flatMap(o -> convertArrayToObject(((List) o)))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io());

    Subscriber subscriber = new Subscriber() {
      @Override
      public void onStart() {
        if (enrollmentListener != null) enrollmentListener.setEnrolling(true);
      }

      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        ErrorLogger.logException(e, "APIError joining waitlist");
        showApiError(APIError.getAPIErrorFromException(context, e));
        // On failure app data and the cache are left untouched, and refreshOccurrence is not
        // called.
        if (enrollmentListener != null) enrollmentListener.setEnrolling(false);
      }

      @Override
      public void onNext(Object o) {
        WaitlistEntry entry = ((WaitlistEntry) o);
        presenterComponent.getScheduleCache().addOrUpdate(entry);
        getAppData().addWaitlistEntry(entry);

        logEvent("Event Details event", "(quick) join_waitlist id:" + eventOccurrence.id());
        if (enrollmentListener != null) enrollmentListener.setEnrolling(false);
        if (enrollmentListener != null) enrollmentListener.onDataRefreshed();
        refreshOccurrence(eventOccurrence.id());
      }
    };

    addSubscription(observable.subscribe(subscriber));
  }

  public final void dropFromWaitlist(final EventOccurrence eventOccurrence) {
    // The query covers whole days: an occurrence from 10:00 to 11:00 on one day asks for that
    // day's start to its end, up to 100 entries, which are then filtered by occurrence id.
    Date startAt = DateTimeHelper.startOfDay(eventOccurrence.startAt());
    Date endAt = DateTimeHelper.endOfDay(eventOccurrence.endAt());

    Observable loadWaitlistObservable = getFrontDeskService()
      .waitlistEntries(clientId, DateTimeHelper.formatIso(startAt), DateTimeHelper.formatIso(endAt), 100)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io());

    Subscriber<List<WaitlistEntry>> subscriber = new Subscriber<List<WaitlistEntry>>() {
      @Override
      public void onStart() {
        setLoading(true);
      }

      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        setLoading(false);
      }

      @Override
      public void onNext(List<WaitlistEntry> waitlist) {
        logEvent("Event Details event", "(quick) drop_waitlist id:" + eventOccurrence.id());
        // Loading is cleared as soon as the entries arrive, before any cancel request starts; from
        // then on progress shows only through the listener.
        setLoading(false);

        for (final WaitlistEntry entry : waitlist) {
          if (entry.eventOccurrence().id() == eventOccurrence.id()) {

            Observable observable = getFrontDeskService().cancelWaitlist(entry.id())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io());

            Subscriber subscriber = new Subscriber() {
              @Override
              public void onStart() {
                if (enrollmentListener != null) enrollmentListener.setEnrolling(true);
              }

              @Override
              public void onCompleted() {
              }

              @Override
              public void onError(Throwable e) {
                ErrorLogger.logException(e, "APIError canceling enrollment");
                showApiError(APIError.getAPIErrorFromException(context, e));
                if (enrollmentListener != null) enrollmentListener.setEnrolling(false);
              }

              @Override
              public void onNext(Object o) {
                // Only after a successful cancel is the entry removed from app data and its
                // occurrence dropped from the schedule cache.
                getAppData().removeWaitlistEntry(entry);
                presenterComponent.getScheduleCache().remove(entry.eventOccurrence());
                if (enrollmentListener != null) enrollmentListener.setEnrolling(false);
                if (enrollmentListener != null) enrollmentListener.onCancelled();
                refreshOccurrence(entry.eventOccurrence().id());
              }
            };

            addSubscription(observable.subscribe(subscriber));

          }
        }
      }

    };

    addSubscription(loadWaitlistObservable.subscribe(subscriber));
  }

  /**
   * Hook run at the end of a quick cancel and of an appointment booking; the base version only
   * clears loading, so an override that skips super leaves loading on.
   */
  protected void finishEnrollment() {
    setLoading(false);
  }

  /** Load appointment slot eligibility, from the server, and package it into a Slot POJO. */
  public final Observable<Schedulable> loadSlotEligibility(AppointmentAvailableSlot slot) {
    // just(slot) emits a single item, so zip emits exactly one rebuilt copy of the slot, and only
    // once the eligibility request delivers.
    Observable<Schedulable> slotObs = Observable.just(((Schedulable) slot));

    Observable eligibilityObs = getFrontDeskService()
      .serviceEnrollmentEligibility(
        slot.serviceId(),
        slot.staffMember().id(),
        slot.locationId(),
        DateTimeHelper.formatIso(slot.startAt()))
      .flatMap(this::selectMyEligibility)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io());

    return Observable.zip(slotObs, eligibilityObs, (s, eligibility) -> {
      AppointmentAvailableSlot.Builder slotBuilder = ((AppointmentAvailableSlot) s).toBuilder();
      slotBuilder.enrollmentEligibility(((EnrollmentEligibility) eligibility));
      return slotBuilder.build();
    });
  }

  /**
   * Load an event occurrence, from the server, and package it into a Occurrence POJO.
   */
  public final Observable<Schedulable> loadOccurrence(final long eventOccurrenceId) {
    Observable occurrenceObs = getFrontDeskService().eventOccurrence(eventOccurrenceId)
      .flatMap(arr -> convertArrayToObject(((List) arr)))
      .map(occurrenceObj -> {
        final EventOccurrence occurrence = (EventOccurrence) occurrenceObj;
        List<StaffMember> staffList = occurrence.staffMembers();
        // Staff are replaced by the copies stored in app data; an id that app data does not hold
        // is dropped, and a null list becomes empty.
        List<StaffMember> staffMembers = new ArrayList<>();
        if (staffList != null) {
          for (StaffMember staff : staffList) {
            StaffMember storedStaff = getAppData().getStaffMember(staff.id());
            if (storedStaff != null) staffMembers.add(storedStaff);
          }
        }

        // Location and service are filled in from app data, not from the server reply, before the
        // occurrence is marked as fully loaded.
        return occurrence.toBuilder()
          .staffMembers(staffMembers)
          .location(getAppData().getLocation(occurrence.locationId()))
          .service(getAppData().loadService(occurrence.serviceId()))
          .allLoaded(true)
          .build();
      })
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io());

    // The eligibility reply is narrowed to a single item by selectMyEligibility, the same way as
    // in the slot path.
    Observable eligibilityObs = getFrontDeskService()
      .enrollmentEligibility(eventOccurrenceId)
      .flatMap(this::selectMyEligibility)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io());

    Observable waitlistEligibilityObs = getFrontDeskService()
      .waitlistEligibility(eventOccurrenceId)
      .flatMap(eligibilityList -> {
        // Keeps the last entry whose personId matches the current person, else index 0: persons
        // [5, 7, 5] with id 5 give index 2, and with id 9 give index 0. An empty list makes get(0)
        // throw, which fails the whole zip.
        long personId = getCurrentPersonId();
        int matchIndex = 0;
        for (int i = 0; i < eligibilityList.size(); i++) {
          if (eligibilityList.get(i).personId() == personId) matchIndex = i;
        }
        return Observable.just(eligibilityList.get(matchIndex));
      })
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io());

    Observable notesObs = getFrontDeskService()
      .notes(eventOccurrenceId)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io());

    // zip waits until all four requests deliver, emits one rebuilt occurrence, and fails as soon
    // as any request fails.
    return Observable.zip(occurrenceObs, eligibilityObs, waitlistEligibilityObs, notesObs, (occurrence, eligibility, waitlistEligibility, notes) ->
      ((EventOccurrence) occurrence).toBuilder()
        .enrollmentEligibility(((EnrollmentEligibility) eligibility))
        .waitlistEligibility(((WaitlistEligibility) waitlistEligibility))
        .notesDetails(((List) notes))
        .build());
  }

}
