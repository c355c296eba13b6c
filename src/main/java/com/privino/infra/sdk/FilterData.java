package com.privino.infra.sdk;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter selections as id lists in "FilterPrefs". Load methods always return a non-null list,
 * empty when nothing is stored.
 */
public class FilterData extends DataPersistence {
    public List<Long> serviceIds;
    public List<Long> staffIds;
    public List<Long> locationIds;
    public List<Long> timeIds;

    public FilterData(Context context) {
        super(context, "FilterPrefs");
    }

    /**
     * Returns the cached list once loaded. Staff and location ids have no such getter and go
     * through their load methods.
     */
    public final List<Long> getServiceIds() {
        List<Long> list = this.serviceIds;
        if (list != null) {
            return list;
        }
        return loadServiceIds();
    }

    public final List<Long> getTimeIds() {
        List<Long> list = this.timeIds;
        if (list != null) {
            return list;
        }
        return loadTimeIds();
    }

    /**
     * Re-reads preferences on every call, replacing the cached list and discarding unsaved
     * in-memory changes.
     */
    public final List<Long> loadServiceIds() {
        this.serviceIds = get("Service", new TypeToken<List<Long>>() {
        }.getType());
        if (this.serviceIds == null) {
            this.serviceIds = new ArrayList<>();
        }
        return this.serviceIds;
    }

    public final List<Long> loadStaffIds() {
        this.staffIds = get("Staff", new TypeToken<List<Long>>() {
        }.getType());
        if (this.staffIds == null) {
            this.staffIds = new ArrayList<>();
        }
        return this.staffIds;
    }

    public final List<Long> loadLocationIds() {
        this.locationIds = get("Locations", new TypeToken<List<Long>>() {
        }.getType());
        if (this.locationIds == null) {
            this.locationIds = new ArrayList<>();
        }
        return this.locationIds;
    }

    public final List<Long> loadTimeIds() {
        this.timeIds = get("Times", new TypeToken<List<Long>>() {
        }.getType());
        if (this.timeIds == null) {
            this.timeIds = new ArrayList<>();
        }
        return this.timeIds;
    }

    /**
     * Empties the lists in place, so every holder of a reference sees them empty. Preferences are
     * not touched.
     */
    public final void clearSelections() {
        List<Long> list = this.serviceIds;
        if (list != null) {
            list.clear();
        }
        List<Long> list2 = this.staffIds;
        if (list2 != null) {
            list2.clear();
        }
        List<Long> list3 = this.locationIds;
        if (list3 != null) {
            list3.clear();
        }
        List<Long> list4 = this.timeIds;
        if (list4 != null) {
            list4.clear();
        }
    }

    /**
     * Clears memory first, then every stored key; after this, each load method returns an empty
     * list.
     */
    public final void resetFilters() {
        clearSelections();
        clear();
    }
}
