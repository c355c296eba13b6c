/*
 * Makes a staff member Parcelable by writing id, name and bio directly and the photo as a nested
 * Parcelable, then reading them back in the same order through CREATOR. Construction goes through
 * $$AutoValue_StaffMember, whose null checks also apply to values read from a parcel.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StaffMember extends $AutoValue_StaffMember {

    AutoValue_StaffMember(
            long id,
            String name,
            String bio,
            Photo photo) {
        super(id, name, bio, photo);
    }

    public static final Parcelable.Creator<AutoValue_StaffMember> CREATOR = new Parcelable.Creator<AutoValue_StaffMember>() {
        @Override
        public AutoValue_StaffMember createFromParcel(Parcel in) {
            // The photo is read with Photo's class loader; a null name, bio or photo read here
            // makes the superclass constructor throw NullPointerException.
            return new AutoValue_StaffMember(
                    in.readLong(),
                    in.readString(),
                    in.readString(),
                    (Photo) in.readParcelable(Photo.class.getClassLoader()));
        }

        @Override
        public AutoValue_StaffMember[] newArray(int size) {
            return new AutoValue_StaffMember[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeString(name());
        dest.writeString(bio());
        // The photo is written last, matching the final argument read in createFromParcel.
        dest.writeParcelable(photo(), flags);
    }
}
