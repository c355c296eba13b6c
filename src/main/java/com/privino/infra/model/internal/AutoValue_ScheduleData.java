/*
 * Makes ScheduleData parcelable by writing the eventOccurrences list, the
 * appointmentAvailableSlots list and then the date, and reading them back in that order.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;

import java.util.Date;
import java.util.List;

final class AutoValue_ScheduleData extends $AutoValue_ScheduleData {


	public static final Parcelable.Creator<AutoValue_ScheduleData> CREATOR = new Parcelable.Creator<AutoValue_ScheduleData>() {
		@SuppressWarnings("unchecked")
		@Override
	 public AutoValue_ScheduleData createFromParcel(Parcel in) {
			// Each list is read with its own element class loader and accepted unchecked as its
			// typed List. Swapping the two reads would put slots where events belong.
			return new AutoValue_ScheduleData(
				in.readArrayList(EventOccurrence.class.getClassLoader())
		,
				in.readArrayList(AppointmentAvailableSlot.class.getClassLoader())
		,
				(java.util.Date) in.readSerializable()
		);
	 }

		@Override
	 public AutoValue_ScheduleData[] newArray(int size) {
			return new AutoValue_ScheduleData[size];
	 }
	};
	
	AutoValue_ScheduleData(List<EventOccurrence> eventOccurrences, List<AppointmentAvailableSlot> appointmentAvailableSlots, Date date) {
		super(eventOccurrences, appointmentAvailableSlots, date);
	}

	@Override
  public int describeContents() {
	 return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(eventOccurrences());
		dest.writeList(appointmentAvailableSlots());
		// The Date is written as a Serializable, so it round trips through Java serialization. A
		// null date writes a null marker and reads back as null.
		dest.writeSerializable(date());
  }
}
