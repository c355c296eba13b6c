/*
 * Immutable model pairing a drawable id and an action code with another BaseModel as its payload.
 * It is built through a nested Builder whose setters chain until build().
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;

public abstract class ActionDataAbout extends BaseModel {

	public abstract int drawableId();

	public abstract BaseModel data();

	public abstract int action();

	public static Builder builder() {
		return new $AutoValue_ActionDataAbout.Builder();
	}

	public abstract static class Builder {

		public abstract Builder drawableId(int drawableId);

		public abstract Builder data(BaseModel data);

		public abstract Builder action(int action);

		public abstract ActionDataAbout build();
	}
}
