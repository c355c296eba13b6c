/*
 * Loads the signed-in person and the app's base data with RxJava, storing each response before
 * requesting the next. loadMePerson fetches the current person and then runs
 * getBaseDataObservable, which loads business, locations, staff members, services and, when a
 * session exists, the person again. It then registers the device, attaches the person to it and
 * sends the Firebase token. Every step is a flatMap, so the first failure ends the chain with
 * onError. Results go into the shared Session and AppData, and later steps read them back.
 */
package com.privino.infra.model.internal;

import com.crashlytics.android.Crashlytics;
import com.privino.infra.api.FranchiseService;
import com.privino.infra.api.FrontDeskService;
import com.privino.infra.model.Business;
import com.privino.infra.model.Device;
import com.privino.infra.model.Location;
import com.privino.infra.model.Person;
import com.privino.infra.model.Service;
import com.privino.infra.model.StaffMember;
import com.privino.infra.model.arguments.CreateDeviceBody;
import com.privino.infra.model.arguments.RemoteTokenBody;
import com.privino.infra.sdk.AppData;
import com.privino.infra.sdk.ErrorLogger;
import com.privino.infra.sdk.Session;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class PersonLoader {

    /**
     * Passed as the argument to services(); the other lists are requested without it.
     */
    private static final int ENTRIES_PER_PAGE = 100;

    private final Session session;
    private final AppData appData;

    private final FrontDeskService frontDeskService;
    private final FranchiseService franchiseService;
    /**
     * Collects the subscriptions started by loadMePerson.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();

    public PersonLoader(FrontDeskService frontDeskService, FranchiseService franchiseService, Session session, AppData appData) {
        this.frontDeskService = frontDeskService;
        this.franchiseService = franchiseService;
        this.session = session;
        this.appData = appData;
    }

    // Emits the single element of the list, or an error if it does not hold exactly one.
    private <T> Observable<T> convertArrayToObject(List<T> list) {
        // For example, a me() response with two people stops loadMePerson with this error before
        // anything is saved.
        return list.size() != 1
                ? Observable.error(new Throwable("Array conversion failed"))
                : Observable.just(list.get(0));
    }

    protected Observable<Void> attachPersonToDevice(List<Device> devices) {
        Person person = this.session.getUser();
        // Only the first device is used; an empty list throws IndexOutOfBoundsException, which
        // RxJava turns into an error for the chain.
        Device device = devices.get(0);
        // Keep the device in memory and persist it under its key.
        appData.put("device", appData.device = device);
        this.session.setDevice(devices.get(0));
        // The device is read back through getDevice() and checked together with the person before
        // the attach request.
        device = this.appData.getDevice();

        // Without a device or a user, this step logs and emits null instead of failing, so
        // sendRemoteToken still runs.
        if (device != null && person != null) {
            return this.frontDeskService.attachPersonToDevice(device.id(), person.id());
        }

        ErrorLogger.logError("Couldn't attach person to device");
        return Observable.just(null);
    }

    /**
     * Takes the previous Void only to fit flatMap; it posts a new CreateDeviceBody and returns the
     * device list that attachPersonToDevice uses.
     */
    protected Observable<List<Device>> createDevice(Void ignored) {
        return this.frontDeskService.createDevice(new CreateDeviceBody());
    }

    public Observable<Void> getBaseDataObservable() {
        // A franchise business uses franchiseService; any other business, or none cached yet, uses
        // frontDeskService. No scheduler is set here, so callers outside loadMePerson choose the
        // thread.
        Business business = this.appData.getBusiness();
        Observable<List<Business>> businessObservable = business != null && business.isFranchise() ?
                this.franchiseService.business() :
                this.frontDeskService.business();

        return businessObservable
                .flatMap(this::convertArrayToObject)
                .flatMap(this::saveBusinessAndLoadLocations)
                .flatMap(this::saveLocationsAndLoadStaffMembers)
                .flatMap(this::saveStaffMembersAndLoadServices)
                .flatMap(this::saveServicesAndLoadUser)
                .flatMap(this::saveUserAndFinish);
    }

    public void loadMePerson(Subscriber<Void> subscriber) {
        // Requests start on the io scheduler and results arrive on the main thread; subscribeOn
        // applies wherever it sits, so placing it after observeOn does not move the requests.
        subscription.add(this.frontDeskService.me()
                .flatMap(this::convertArrayToObject)
                .flatMap(this::savePersonAndLoadMissingData)
                .flatMap(this::createDevice)
                .flatMap(this::attachPersonToDevice)
                .flatMap(this::sendRemoteToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber));
    }

    protected Observable<List<Location>> saveBusinessAndLoadLocations(Business business) {
        // Stored before the next request, so a later getBaseDataObservable call picks the
        // franchise or front-desk endpoint from this business.
        this.appData.setBusiness(business);

        return this.frontDeskService.locations();
    }

    protected Observable<List<StaffMember>> saveLocationsAndLoadStaffMembers(List<Location> locations) {
        // The staff list returned next feeds saveStaffMembersAndLoadServices.
        this.appData.setLocations(locations);

        return this.frontDeskService.staffMembers();
    }

    protected Observable<Void> savePersonAndLoadMissingData(Person person) {
        // Crash reports are tagged with the id as text, so id 42 becomes "42". When a session
        // exists, saveServicesAndLoadUser later fetches me() again and may replace this user.
        this.session.setUser(person);
        Crashlytics.setUserIdentifier(Long.toString(person.id()));

        return getBaseDataObservable();
    }

    protected Observable<List<Person>> saveServicesAndLoadUser(List<Service> services) {
        this.appData.setServices(services);

        if (this.session.hasSession()) {
            Timber.d("User already logged in, re-use user");
            return this.frontDeskService.me();
        }

        // An empty list means saveUserAndFinish leaves the session user unchanged.
        return Observable.just(new ArrayList<>());
    }

    protected Observable<List<Service>> saveStaffMembersAndLoadServices(List<StaffMember> staffMembers) {
        this.appData.setStaffMembers(staffMembers);

        // Requests services with ENTRIES_PER_PAGE, which is 100.
        return this.frontDeskService.services(ENTRIES_PER_PAGE);
    }

    protected Observable<Void> saveUserAndFinish(List<Person> people) {
        // Unlike convertArrayToObject, an empty or longer list is ignored rather than failing; a
        // single null is emitted on every path so the chain continues.
        if (people.size() == 1) {
            this.session.setUser(people.get(0));
        }

        return Observable.just(null);
    }

    protected Observable<Void> sendRemoteToken(Void ignored) {
        Device device = this.appData.getDevice();
        Person person = this.session.getUser();
        String remoteToken = FirebaseInstanceId.getInstance().getToken();

        // If the device, the user or the token is null, for instance when Firebase has not
        // produced a token yet, the request is skipped and null is emitted.
        if (device == null || person == null || remoteToken == null) {
            return Observable.just(null);
        }

        Timber.d("Sending remote token");

        return this.frontDeskService.setRemoteToken(
                device.id(),
                person.id(),
                new RemoteTokenBody(remoteToken));
    }
}
