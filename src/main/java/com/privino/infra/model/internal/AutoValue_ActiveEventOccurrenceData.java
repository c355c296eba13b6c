/*
 * Makes ActiveEventOccurrenceData parcelable by writing its events list with Parcel.writeList and
 * reading it back in CREATOR as an ArrayList.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.privino.infra.model.base.ActiveEventOccurrence;

import java.util.List;

final class AutoValue_ActiveEventOccurrenceData extends $AutoValue_ActiveEventOccurrenceData {


	public static final Parcelable.Creator<AutoValue_ActiveEventOccurrenceData> CREATOR = new Parcelable.Creator<AutoValue_ActiveEventOccurrenceData>() {
		// The unchecked warning is suppressed because readArrayList returns a raw ArrayList, which
		// is passed on as List<ActiveEventOccurrence>. The element class loader lets the Parcel
		// resolve each element's class.
		@SuppressWarnings("unchecked")
		@Override
	 public AutoValue_ActiveEventOccurrenceData createFromParcel(Parcel in) {
			return new AutoValue_ActiveEventOccurrenceData(
				in.readArrayList(ActiveEventOccurrence.class.getClassLoader())
		);
	 }

		@Override
	 public AutoValue_ActiveEventOccurrenceData[] newArray(int size) {
			return new AutoValue_ActiveEventOccurrenceData[size];
	 }
	};
	
	AutoValue_ActiveEventOccurrenceData(List<ActiveEventOccurrence> events) {
		super(events);
	}

	@Override
  public int describeContents() {
	 return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags) {
		// writeList records the size and then each element with its own type tag, so every element
		// has to be a type a Parcel can write.
		dest.writeList(events());
  }
}
