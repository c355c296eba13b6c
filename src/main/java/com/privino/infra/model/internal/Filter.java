/*
 * Immutable model for one selectable filter entry: id, name, optional photo, group name,
 * visibility and a category type. The builder presets photo to null and isShown to true, so
 * callers must still set id, name, groupName and type before build().
 */
package com.privino.infra.model.internal;

import android.support.annotation.IntDef;
import android.support.annotation.Nullable;

import com.privino.infra.model.BaseModel;
import com.google.auto.value.AutoValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
@SuppressWarnings("unused")
public abstract class Filter extends BaseModel {

    /**
     * These five values, 0 to 4, are the only ones FilterType allows for type().
     */
    public static final int TYPE_SERVICES = 0;
    public static final int TYPE_STAFF = 1;
    public static final int TYPE_LOCATIONS = 2;
    public static final int TYPE_ROOMS = 3;
    public static final int TYPE_TIMES = 4;

    public abstract long id();

    public abstract String name();

    @Nullable
    public abstract String photo();

    public abstract String groupName();

    public abstract boolean isShown();

    /**
     * Checked by lint only, so any int still compiles and is stored as given.
     */
    @FilterType
    public abstract int type();

    public static Builder builder() {
        // Later builder calls can override these defaults; without the isShown default, build()
        // would throw when it was left unset.
        return new AutoValue_Filter.Builder()
                .photo(null)
                .isShown(true);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder id(long id);

        public abstract Builder name(String name);

        public abstract Builder photo(String photo);

        public abstract Builder groupName(String groupName);

        public abstract Builder isShown(boolean isShown);

        public abstract Builder type(@FilterType int type);

        public abstract Filter build();
    }

    @SuppressWarnings("WeakerAccess")
    @IntDef({TYPE_SERVICES, TYPE_STAFF, TYPE_LOCATIONS, TYPE_ROOMS, TYPE_TIMES})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterType {
    }
}
