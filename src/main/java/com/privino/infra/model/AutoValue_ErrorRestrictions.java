/*
 * Parcels a single list of restriction strings by writing it with writeList and reading it back
 * with readArrayList. A null list comes back as null, because writeList records a null marker and
 * readArrayList returns null for it.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ErrorRestrictions extends $AutoValue_ErrorRestrictions {

    AutoValue_ErrorRestrictions(
            List<String> restrictions) {
        super(restrictions);
    }

    public static final Parcelable.Creator<AutoValue_ErrorRestrictions> CREATOR = new Parcelable.Creator<AutoValue_ErrorRestrictions>() {
        @Override
        public AutoValue_ErrorRestrictions createFromParcel(Parcel in) {
            return new AutoValue_ErrorRestrictions(
                    in.readArrayList(String.class.getClassLoader()));
        }

        @Override
        public AutoValue_ErrorRestrictions[] newArray(int size) {
            return new AutoValue_ErrorRestrictions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(restrictions());
    }
}
