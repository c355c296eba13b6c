/*
 * Builds the bindable text, colours, visibility flags and images for one scheduled entry in an
 * event list. The constructor stores lookup lists and the business, and computes a Status once
 * from the visits and waitlist entries; the status getters then read that snapshot. The instructor
 * getters share one rule: when there is exactly one instructor and that instructor has no photo,
 * the photo is looked up by id in the full staff list. quickEnroll hands the entry to the
 * enrollment listener.
 */
package com.privino.shared.viewmodels;

import android.content.Context;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.privino.event.enrollment.OnQuickEnrollmentListener;
import com.privino.event.status.Status;
import com.privino.event.status.StatusFactory;
import com.privino.infra.app.BaseViewModel;
import com.privino.infra.model.Business;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Location;
import com.privino.infra.model.Photo;
import com.privino.infra.model.Service;
import com.privino.infra.model.StaffMember;
import com.privino.infra.model.Visit;
import com.privino.infra.model.WaitlistEntry;
import com.privino.infra.model.base.Schedulable;
import com.privino.infra.utilities.DateTimeHelper;
import com.privino.infra.utilities.Utilities;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;
import java.util.TimeZone;

public class EventListEntryViewModel<T extends Schedulable> extends BaseViewModel {

    protected Context context;
    private final boolean showDate;
    private OnQuickEnrollmentListener enrollmentListener;
    private List<Location> locations;
    private List<Service> services;
    private List<StaffMember> staffMembers;
    private Business business;
    /**
     * Computed once in the constructor, so later changes to visits or waitlist entries are seen
     * only by a newly built view model.
     */
    private Status status;

    public final T schedulable;

    public EventListEntryViewModel(Context context, T schedulable, boolean showDate, OnQuickEnrollmentListener listener,
                                   List<Location> locations, List<Service> services,
                                   List<StaffMember> staffMembers, Business business,
                                   List<Visit> visits, List<WaitlistEntry> waitlistEntries) {
        // Only the field gets the application context; the StatusFactory call below receives the
        // caller's original context, because the parameter shadows the field.
        this.context = context.getApplicationContext();
        this.schedulable = schedulable;
        this.enrollmentListener = listener;
        this.showDate = showDate;
        this.locations = locations;
        this.services = services;
        this.staffMembers = staffMembers;
        this.business = business;
        this.status = StatusFactory.getStatus(schedulable, visits, waitlistEntries, context);
    }

    /**
     * Also returns false for null, since instanceof never matches null.
     */
    public static boolean isEventOccurrence(Schedulable schedulable) { return schedulable instanceof EventOccurrence; }

    @Bindable
    public final String getLocation() {
        // Returns null when there is no location list, when the id is 0, or when no location
        // matches; the first location with a matching id wins.
        if (locations != null && schedulable.locationId() != 0) {
            long locationId = schedulable.locationId();

            for (Location location : locations) {
                if (location.id() == locationId) {
                    return context.getString(R.string.activity_location, location.name());
                }
            }
        }
        return null;
    }

    @Bindable
    public final String getDateTime() {
        final TimeZone tzBusiness =  TimeZone.getTimeZone(business.timezone());
        final TimeZone tzDevice = TimeZone.getDefault();

        final TimeZone tz = tzBusiness != null ? tzBusiness : tzDevice;

        // showDate picks formatRangeWithDate over formatRange. The last argument is true only when
        // tzBusiness.equals(tzDevice) is false, so a business and a device sharing a zone pass
        // false.
        return showDate
                ? (
                    !tzBusiness.equals(tzDevice
                ) ? DateTimeHelper.formatRangeWithDate(schedulable.startAt(), schedulable.endAt(), tz, true)
                  : DateTimeHelper.formatRangeWithDate(schedulable.startAt(), schedulable.endAt(), tz, false)  )
                : (
                    !tzBusiness.equals(tzDevice
                ) ? DateTimeHelper.formatRange(schedulable.startAt(), schedulable.endAt(), tz, true)
                 : DateTimeHelper.formatRange(schedulable.startAt(), schedulable.endAt(), tz, false)
        );
    }

    @Bindable
    public final String getInstructorText() {
        String instructorText = "";
        List<StaffMember> instructors = schedulable.staffMembers();

        // A null or empty instructor list returns "", which makes getInstructorVisibility hide the
        // row.
        if (instructors != null && instructors.size() != 0) {
            StringBuilder instructorsString = new StringBuilder();
            for (StaffMember staffMember : instructors) {
                // A separator goes before every name except the first, so names X and Y become "X,
                // Y" before being formatted into R.string.event_instructor.
                if (instructorsString.length() > 0) {
                    instructorsString.append(", ");
                }
                instructorsString.append(staffMember.name());
            }

            instructorText = context.getString(R.string.event_instructor, instructorsString.toString());
        }
        return instructorText;
    }

    @Bindable
    public final int getInstructorVisibility() {
        List<StaffMember> instructors = schedulable.staffMembers();

        // StringBuilder.append writes "null" for a null name, so a lone unnamed instructor would
        // show that text; this check hides the row first.
        if (instructors != null &&
                instructors.size() == 1 &&
                instructors.get(0).name() == null) {
            return View.GONE;
        }

        // Otherwise the row is hidden only when there are no instructors.
        if (getInstructorText().isEmpty()) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public final Drawable getInstructorAvatar() {
        List<StaffMember> instructors = schedulable.staffMembers();

        boolean hasThumbnail = false;
        Photo photo;

        // the avatar is only used when the photo has to be taken from the full staff list
        if (instructors != null && instructors.size() == 1) {
           photo = instructors.get(0).photo();
           if (photo == null && staffMembers != null) {
                for(StaffMember staffMember : staffMembers) {
                   if (staffMember.id() == instructors.get(0).id() && staffMember.photo() != null) {
                        hasThumbnail = true;
                        break;
                    }
                }
            }
        }

        // Every other case returns the transparent drawable, including several instructors or an
        // instructor that carries its own photo.
        return hasThumbnail
                ? context.getResources().getDrawable(R.drawable.avatar)
                : context.getResources().getDrawable(R.drawable.transparent);
    }

    public final void quickEnroll() {
        // Forwards this entry to the listener given at construction.
        enrollmentListener.onQuickEnroll(schedulable);
    }

    @Bindable
    public final String getStatusText() { return status.getText(); }

    @Bindable
    public final int getStatusColor() { return ContextCompat.getColor(context, status.getColor()); }

    /**
     * The status row is hidden when the status text is null or empty.
     */
    @Bindable
    public final int getStatusVisibility() { return !TextUtils.isEmpty(status.getText()) ? View.VISIBLE : View.GONE; }

    @Bindable
    public final String getInstructorPhotoUrl() {
        List<StaffMember> instructors = schedulable.staffMembers();
        Photo photo;

        // The placeholder is returned when no photo is found.
        String url = Utilities.getPlaceholderUri();

        // Taken together, the two size checks mean exactly one instructor.
        if (instructors != null && instructors.size() <= 1 && instructors.size() != 0) {
            photo = instructors.get(0).photo();
            if (photo == null && staffMembers != null) {
                for (StaffMember staffMember : staffMembers) {
                    // The first staff member with a matching id and a photo returns its x50 URL at
                    // once; a match without a photo keeps the search going.
                    if (staffMember.id() == instructors.get(0).id()) {

                        if (staffMember.photo() != null) {
                            photo = staffMember.photo();
                            return photo.x50();
                        }
                    }
                }
            } else if (photo != null) {
                // The instructor's own photo takes precedence over the staff list.
                url = photo.x50();
            }
        }

        return url;
    }

    @Bindable
    public final boolean hasInstructorPhoto() {
        List<StaffMember> instructors = schedulable.staffMembers();
        Photo photo = null;

        if (instructors != null && instructors.size() == 1) {
            photo = instructors.get(0).photo();
            // Unlike getInstructorPhotoUrl, this loop does not stop, so the last matching staff
            // member with a photo is kept; the result only depends on whether the photo is
            // non-null.
            if (photo == null && staffMembers != null ) {
                for (StaffMember staffMember : staffMembers) {
                    if (staffMember.id() == instructors.get(0).id() && staffMember.photo() != null) {
                        photo = staffMember.photo();
                    }
                }
            }
        }
        // Reduces to this: exactly one instructor, and a photo found on that instructor or in the
        // staff list.
        return instructors != null &&
                instructors.size() <= 1 &&
                instructors.size() != 0 &&
                photo != null &&
                instructors.size() == 1;
    }

    @Bindable
    public final Drawable getStatusIcon() {
       // status.getIconResource() is a drawable resource id.
       return context.getResources().getDrawable(status.getIconResource());
    }

    /**
     * Uses the same colour as getStatusColor, resolved from the status colour resource.
     */
    @Bindable
    public final int getStatusIconColor() { return ContextCompat.getColor(context, status.getColor()); }
}
