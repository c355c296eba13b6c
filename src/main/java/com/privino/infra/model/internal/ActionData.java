/*
 * Immutable model holding a name, a drawable id and an action code. It is built through the nested
 * Builder, whose setters each return the builder until build() produces the value.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;

public abstract class ActionData extends BaseModel {

	public abstract String name();

	public abstract int drawableId();

	public abstract int action();

	public static Builder builder() {
		return new $AutoValue_ActionData.Builder();
	}

	public abstract static class Builder  {

		public abstract Builder name(String name);

		public abstract Builder drawableId(int drawableId);

		public abstract Builder action(int action);

		public abstract ActionData build();
	}
}
