/*
 * Reads and writes TimeFilter values as JSON objects with the keys id, name, startHours and
 * endHours through the nested Gson TypeAdapter, while the outer constructor passes the four fields
 * straight to its superclass. The adapter holds one default per field, which callers may change
 * through chained setters before using it. read starts from those defaults, so any key missing
 * from the JSON keeps its default in the built value, and write always emits all four keys.
 */
package com.privino.infra.model.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_TimeFilter extends $$AutoValue_TimeFilter {
	$AutoValue_TimeFilter(int id, String name, int startHours, int endHours) {
		super(id, name, startHours, endHours);
	}

	/**
	 * Each field goes through the adapter that the Gson instance returns for its boxed type, so
	 * Integer or String adapters registered on that Gson also apply here.
	 */
	public static final class GsonTypeAdapter extends TypeAdapter<TimeFilter> {
		private final TypeAdapter<Integer> idAdapter;

		private final TypeAdapter<String> nameAdapter;

		private final TypeAdapter<Integer> startHoursAdapter;

		private final TypeAdapter<Integer> endHoursAdapter;

		/**
		 * These are the values read uses for absent keys: 0 for the ints and null for name, unless
		 * a setter has changed them.
		 */
		private int defaultId = 0;

		private String defaultName = null;

		private int defaultStartHours = 0;

		private int defaultEndHours = 0;

		public GsonTypeAdapter(Gson gson) {
			this.idAdapter = gson.getAdapter(Integer.class);
			this.nameAdapter = gson.getAdapter(String.class);
			this.startHoursAdapter = gson.getAdapter(Integer.class);
			this.endHoursAdapter = gson.getAdapter(Integer.class);
		}

		/**
		 * The setters return this so calls can chain, as in new
		 * GsonTypeAdapter(gson).setDefaultId(5).setDefaultName("x"). They affect later reads only,
		 * not values already built.
		 */
		public final GsonTypeAdapter setDefaultId(int defaultId) {
			this.defaultId = defaultId;
			return this;
		}

		public final GsonTypeAdapter setDefaultName(String defaultName) {
			this.defaultName = defaultName;
			return this;
		}

		public final GsonTypeAdapter setDefaultStartHours(int defaultStartHours) {
			this.defaultStartHours = defaultStartHours;
			return this;
		}

		public final GsonTypeAdapter setDefaultEndHours(int defaultEndHours) {
			this.defaultEndHours = defaultEndHours;
			return this;
		}

		/**
		 * A null TimeFilter is written as JSON null. Otherwise the four keys are written in a
		 * fixed order, each through its own field adapter.
		 */
		@Override
		public void write(JsonWriter jsonWriter, TimeFilter object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("id");
			this.idAdapter.write(jsonWriter, object.id());
			jsonWriter.name("name");
			this.nameAdapter.write(jsonWriter, object.name());
			jsonWriter.name("startHours");
			this.startHoursAdapter.write(jsonWriter, object.startHours());
			jsonWriter.name("endHours");
			this.endHoursAdapter.write(jsonWriter, object.endHours());
			jsonWriter.endObject();
		}

		@Override
		public TimeFilter read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// The defaults are copied into locals so a read never changes the adapter's state.
			// Each matching key overwrites its local, so a repeated key keeps its last value.
			int defaultId = this.defaultId;
			String defaultName = this.defaultName;
			int defaultStartHours = this.defaultStartHours;
			int defaultEndHours = this.defaultEndHours;
			while (jsonReader.hasNext()) {
				switch (jsonReader.nextName()) {
					case "id":
						defaultId = (this.idAdapter.read(jsonReader)).intValue();
						break;
					case "name":
						defaultName = this.nameAdapter.read(jsonReader);
						break;
					case "startHours":
						defaultStartHours = (this.startHoursAdapter.read(jsonReader)).intValue();
						break;
					case "endHours":
						defaultEndHours = (this.endHoursAdapter.read(jsonReader)).intValue();
						break;
					// An unknown key is skipped together with its whole value, nested objects
					// included, so extra fields in the JSON do not fail the read.
					default:
						jsonReader.skipValue();
						break;
				}
			}
			jsonReader.endObject();
			// For example, {"id":3,"startHours":8} with no defaults set builds id 3, name null,
			// startHours 8 and endHours 0.
			return new AutoValue_TimeFilter(defaultId, defaultName, defaultStartHours, defaultEndHours);
		}
	}
}
