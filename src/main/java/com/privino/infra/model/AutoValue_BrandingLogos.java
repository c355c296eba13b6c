/*
 * Makes a branding logo set Parcelable by writing its five strings in a fixed order and reading
 * them back in the same order through CREATOR. The constructor only forwards to
 * $AutoValue_BrandingLogos, and any field change must be mirrored in both the write and the read.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BrandingLogos extends $AutoValue_BrandingLogos {

    AutoValue_BrandingLogos(
            String x50,
            String x50_2x,
            String x75,
            String x75_2x,
            String full) {
        super(x50, x50_2x, x75, x75_2x, full);
    }

    /**
     * Android finds this public static field to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_BrandingLogos> CREATOR = new Parcelable.Creator<AutoValue_BrandingLogos>() {
        @Override
        public AutoValue_BrandingLogos createFromParcel(Parcel in) {
            // Arguments are read in the order writeToParcel writes them: x50, x50_2x, x75, x75_2x,
            // full.
            return new AutoValue_BrandingLogos(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_BrandingLogos[] newArray(int size) {
            return new AutoValue_BrandingLogos[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go out without presence flags; Parcel carries null strings through writeString
        // and readString.
        dest.writeString(x50());
        dest.writeString(x50_2x());
        dest.writeString(x75());
        dest.writeString(x75_2x());
        dest.writeString(full());
    }
}
