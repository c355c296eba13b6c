/*
 * Writes a NotificationAction into a Parcel and rebuilds it from one. writeToParcel and CREATOR
 * must keep the same field order, and the message travels behind an int flag so that it can be
 * null.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NotificationAction extends $AutoValue_NotificationAction {

    AutoValue_NotificationAction(
            long id,
            String type,
            long businessId,
            String message) {
        super(id, type, businessId, message);
    }

    public static final Parcelable.Creator<AutoValue_NotificationAction> CREATOR = new Parcelable.Creator<AutoValue_NotificationAction>() {
        @Override
        public AutoValue_NotificationAction createFromParcel(Parcel in) {
            // Reads in write order: id, type, businessId, then the flag. A flag of 0 means a
            // message string follows; any other value means the message is null.
            return new AutoValue_NotificationAction(
                    in.readLong(),
                    in.readString(),
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_NotificationAction[] newArray(int size) {
            return new AutoValue_NotificationAction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeString(type());
        dest.writeLong(businessId());
        // A flag of 1 with no string marks a null message; a flag of 0 is followed by the string.
        if (message() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(message());
        }
    }
}
