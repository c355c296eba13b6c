/*
 * Keeps the front-desk reference data in memory and persists it to the "AppSettingsPrefs" store as
 * JSON. It covers the business, franchisees, locations, services, staff, visits, waitlist entries
 * and device. Each getter returns the cached field, or else reads and caches the stored value.
 * Each setter updates the field and writes it through. Lookups by id for services, locations and
 * staff fall back to blocking API calls through FrontDeskService, and each kind takes its own
 * ReentrantLock. Staff ids that the server also lacks are remembered so they are not fetched
 * again.
 */
package com.privino.infra.sdk;

import android.content.Context;

import com.privino.infra.api.FrontDeskService;
import com.privino.infra.model.Business;
import com.privino.infra.model.Device;
import com.privino.infra.model.Franchisee;
import com.privino.infra.model.Location;
import com.privino.infra.model.Service;
import com.privino.infra.model.StaffMember;
import com.privino.infra.model.Visit;
import com.privino.infra.model.WaitlistEntry;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import rx.Observable;
import rx.observables.BlockingObservable;

import timber.log.Timber;

public class AppData extends DataPersistence {

    private Business business;
    private List<Franchisee> franchisees;
    public Device device;
    private List<Location> locations;
    private List<Service> services;
    private List<StaffMember> staffMembers;

    private List<Visit> visits;
    private List<WaitlistEntry> waitlistEntries;

    /**
     * Holds staff ids, boxed as Long, that a reload showed to be absent. Entries are never
     * removed, so for this object's lifetime those ids return null without a network call.
     */
    private Map missingStaffIds = new HashMap();

    /**
     * Each lock guards the blocking lookup for one kind of entity, so a service lookup never waits
     * on a staff reload. The locks are reentrant, which lets the lookups call themselves
     * recursively.
     */
    private final ReentrantLock staffLock;
    private final ReentrantLock locationLock;
    private final ReentrantLock serviceLock;

    private final FrontDeskService frontDeskService;

    public AppData(final Context context, FrontDeskService frontDeskService) {
        super(context, "AppSettingsPrefs");
        this.frontDeskService = frontDeskService;
        this.serviceLock = new ReentrantLock();
        this.locationLock = new ReentrantLock();
        this.staffLock = new ReentrantLock();
        // Visits and waitlist entries are loaded eagerly and replaced with empty lists when
        // nothing usable is stored. After this, addVisit and the other list methods never see a
        // null list.
        this.visits = getVisits();
        if (this.visits == null) {
            this.visits = new ArrayList();
        }
        this.waitlistEntries = getWaitlistEntries();
        if (this.waitlistEntries == null) {
            this.waitlistEntries = new ArrayList();
        }
    }

    public final Business getBusiness() {
        if (this.business != null) {
            return this.business;
        }
        // A null result is not cached, so every call reads the store again until a business has
        // been saved.
        this.business = get("business", Business.class);
        return this.business;
    }

    public final void setBusiness(Business business) {
        this.business = business;
        put("business", business);
    }

    public final List<Franchisee> getFranchisees() {
        if (this.franchisees != null) {
            return this.franchisees;
        }
        this.franchisees = get("franchises", new TypeToken<List<Franchisee>>() {
        }.getType());
        return this.franchisees;
    }

    public final void setFranchisees(List<Franchisee> franchisees) {
        this.franchisees = franchisees;
        put("franchises", franchisees);
    }

    public final void setLocations(List<Location> locations) {
        this.locations = locations;
        put("locations", locations);
    }

    public final void setServices(List<Service> services) {
        // Sorts the caller's list in place by ascending position, so positions 3, 1, 2 become 1,
        // 2, 3. Equal positions, or the same Integer instance, compare as 0.
        Collections.sort(services, new Comparator<Service>() {
            public int compare(Service o1, Service o2) {
                return o1.position() == o2.position() || o1.position().intValue() == o2.position().intValue() ? 0 : o1.position().intValue() < o2.position().intValue() ? -1 : 1;
            }
        });
        // The same list object the caller passed is cached and persisted, so later changes the
        // caller makes to it also show up here.
        this.services = services;
        put("services", this.services);
    }

    public final List<Service> getServices() {
        if (this.services != null) {
            return this.services;
        }
        this.services = get("services", new TypeToken<List<Service>>() {
        }.getType());
        return this.services;
    }

    /**
     * Searches the cached or stored services in linear order while holding serviceLock. It returns
     * null if no list exists or no id matches, and never goes to the network.
     */
    public final Service getService(long serviceId) {
        try {
            this.serviceLock.lock();
            List<Service> services = getServices();
            if (services != null) {
                for (Service service : services) {
                    if (service.id() == serviceId) {
                        return service;
                    }
                }
            }
            return null;
        } finally {
            this.serviceLock.unlock();
        }
    }

    public final Service loadService(long serviceId) {
        Service result = null;
        try {
            this.serviceLock.lock();
            List<Service> services = getServices();
            if (services != null) {
                for (Service service : services) {
                    if (service.id() == serviceId) {
                        result = service;
                        break;
                    }
                }
            }
            // On a miss the single service is fetched with a blocking call. The result is accepted
            // only if the response holds exactly one service, which is then appended and saved
            // through setServices, so the list is sorted again.
            if (result == null) {
                Timber.d("Missing service %d, loading single service blocking now", serviceId);
                Observable<List<Service>> observable = this.frontDeskService.service(serviceId);
                List<Service> receivedServices = BlockingObservable.from(observable).first();
                if (receivedServices.size() == 1) {
                    result = receivedServices.get(0);
                    if (services == null) {
                        services = new ArrayList<Service>();
                    }
                    services.add(result);
                    setServices(services);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logExceptionFormat(e, "Couldn't fetch service %d", serviceId);
            return null;
        } finally {
            this.serviceLock.unlock();
        }
        return result;
    }

    /**
     * On a miss or empty cache, reloads every location synchronously and searches again; a
     * location still missing then gives null.
     * ReentrantLock lets the recursive call reacquire the lock it already holds.
     */
    public final Location getLocation(long locationId) {
        try {
            this.locationLock.lock();
            List<Location> locations = getLocations();
            if (locations == null) {
                Timber.d("Missing location, loading locations blocking now");
                Observable<List<Location>> observable = this.frontDeskService.locations();
                setLocations(BlockingObservable.from(observable).first());
                // This recursion runs at most once per missing list: the reload caches a list, so
                // the next call takes the search path instead.
                return getLocation(locationId);
            }
            for (Location location : locations) {
                if (location.id() == locationId) {
                    return location;
                }
            }
            // A miss in a non-empty list triggers one more full reload and a single search of the
            // new list, with no further recursion.
            Timber.d("Missing location, loading locations blocking now");
            setLocations(BlockingObservable.from(this.frontDeskService.locations()).first());
            for (Location location : getLocations()) {
                if (location.id() == locationId) {
                    return location;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            this.locationLock.unlock();
        }

    }

    public final List<Location> getLocations() {
        if (this.locations != null) {
            return this.locations;
        }
        this.locations = get("locations", new TypeToken<List<Location>>() {
        }.getType());
        return this.locations;
    }

    public final void setStaffMembers(List<StaffMember> staffMembers) {
        this.staffMembers = staffMembers;
        put("staffMembers", staffMembers);
    }

    public final List<StaffMember> getStaffMembers() {
        if (this.staffMembers != null) {
            return this.staffMembers;
        }
        this.staffMembers = get("staffMembers", new TypeToken<List<StaffMember>>() {
        }.getType());
        return this.staffMembers;
    }

    public final StaffMember getStaffMember(long staffId) {
        // The remembered-missing check runs before the lock is taken, so known-absent ids return
        // at once.
        if (this.missingStaffIds.containsKey(staffId)) {
            return null;
        }
        try {
            this.staffLock.lock();
            List<StaffMember> staffMembers = getStaffMembers();
            if (staffMembers != null) {
                for (StaffMember staffMember : staffMembers) {
                    if (staffMember.id() == staffId) {
                        return staffMember;
                    }
                }
            }
            // Only a non-empty cached list leads to a reload. A missing or empty cache returns
            // null with no fetch.
            if (staffMembers == null) {
                return null;
            }
            if (staffMembers.size() == 0) {
                return null;
            }
            Timber.d("Missing staff member, loading members blocking now");
            Observable<List<StaffMember>> observable = this.frontDeskService.staffMembers();
            List<StaffMember> newStaffMembers = BlockingObservable.from(observable).first();
            // A reload is treated as having no new data when the size is unchanged. For example,
            // with 5 cached members, a missing id 42 and 5 returned, id 42 is marked missing. If 6
            // are returned, the list is saved and the lookup repeats. If id 42 is still absent
            // there, the next reload most likely matches 6 and marks it missing.
            if (newStaffMembers.size() == staffMembers.size()) {
                this.missingStaffIds.put(staffId, true);
                return null;
            }
            setStaffMembers(newStaffMembers);
            return getStaffMember(staffId);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            this.staffLock.unlock();
        }
    }

    /**
     * Removing first replaces any visit that is equal by equals, so the new copy ends up last and
     * the list keeps one copy. The whole list is then persisted.
     */
    public final void addVisit(Visit visit) {
        removeVisit(visit);
        List<Visit> cachedVisits = getVisits();
        cachedVisits.add(visit);
        put("visits", cachedVisits);
    }

    /**
     * This changes only the in-memory list. The stored copy keeps the removed visit until the next
     * put.
     */
    public final void removeVisit(Visit visit) {
        getVisits().remove(visit);
    }

    public final List<Visit> getVisits() {
        if (this.visits == null) {
            this.visits = get("visits", new TypeToken<List<Visit>>() {
            }.getType());
        }
        return this.visits;
    }

    public final List<WaitlistEntry> getWaitlistEntries() {
        if (this.waitlistEntries == null) {
            this.waitlistEntries = get("waitlistEntries", new TypeToken<List<WaitlistEntry>>() {
            }.getType());
        }
        return this.waitlistEntries;
    }

    public final void addWaitlistEntry(WaitlistEntry waitlistEntry) {
        removeWaitlistEntry(waitlistEntry);
        List<WaitlistEntry> cachedEntries = getWaitlistEntries();
        cachedEntries.add(waitlistEntry);
        put("waitlistEntries", cachedEntries);
    }

    /**
     * Like removeVisit, this removal is not persisted on its own.
     */
    public final void removeWaitlistEntry(WaitlistEntry waitlistEntry) {
        getWaitlistEntries().remove(waitlistEntry);
    }

    /**
     * No setter exists in this class. The device comes from the stored "device" key or from direct
     * assignment to the public field.
     */
    public final Device getDevice() {
        if (this.device != null) {
            return this.device;
        }
        this.device = get("device", Device.class);
        return this.device;
    }

    /**
     * Unlike getService, this search takes no lock. It returns null when there is no list or no
     * match.
     */
    public final String getServiceType(long serviceId) {
        List<Service> services = getServices();
        if (services != null) {
            for (Service service : services) {
                if (service.id() == serviceId) {
                    return service.type();
                }
            }
        }
        return null;
    }
}
