/*
 * Immutable AutoValue log record stored in the local database through the requery metadata in
 * LogEntryType, which fills a Builder column by column and then calls build(). Only id is required
 * there; the other three columns may be null.
 */
package com.privino.infra.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LogEntry {
  public abstract int id();

  @Nullable
  public abstract String eventName();

  @Nullable
  public abstract String eventMessage();

  @Nullable
  public abstract String currentDate();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder id(int id);

    public abstract Builder eventName(String eventName);

    public abstract Builder eventMessage(String eventMessage);

    public abstract Builder currentDate(String currentDate);

    public abstract LogEntry build();
  }

  public static Builder builder() {
    return new AutoValue_LogEntry.Builder();
  }

  public abstract Builder toBuilder();
}
