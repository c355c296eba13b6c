/*
 * Keeps the selected filter ids for services, staff, locations and times, each loaded from its own
 * key in the "FilterPrefs" store. Each load method re-reads its key, caches the result and returns
 * an empty list instead of null. Only services and times have cached getters, which load on first
 * use. clearSelections empties the lists in memory, and resetFilters also wipes the stored file.
 */
package com.privino.infra.sdk;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class FilterData extends DataPersistence {
    /**
     * These public lists are also the caches. Code that holds a returned list sees later in-place
     * changes such as clearSelections.
     */
    public List<Long> serviceIds;
    public List<Long> staffIds;
    public List<Long> locationIds;
    public List<Long> timeIds;

    public FilterData(Context context) {
        super(context, "FilterPrefs");
    }

    public final List<Long> getServiceIds() {
        if (this.serviceIds != null) {
            return this.serviceIds;
        }
        // An empty cached list is still returned as is. A reload happens only while the field is
        // null.
        return loadServiceIds();
    }

    public final List<Long> getTimeIds() {
        if (this.timeIds != null) {
            return this.timeIds;
        }
        return loadTimeIds();
    }

    /**
     * Every call replaces the cached list with a fresh read and drops any unsaved in-memory
     * changes. For example, after clearSelections emptied the list, a load brings back the stored
     * ids.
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
     * Lists are emptied in place rather than set to null, so the getters keep returning these same
     * emptied lists without reloading.
     */
    public final void clearSelections() {
        if (this.serviceIds != null) {
            this.serviceIds.clear();
        }
        if (this.staffIds != null) {
            this.staffIds.clear();
        }
        if (this.locationIds != null) {
            this.locationIds.clear();
        }
        if (this.timeIds != null) {
            this.timeIds.clear();
        }
    }

    public final void resetFilters() {
        // The stored file is cleared as well, so a later load also returns empty lists.
        clearSelections();
        clear();
    }
}
