/*
 * Writes timestamped event records through the requery store given to the constructor, one insert
 * per logEvent call.
 */
package com.privino.infra.sdk;

import com.privino.infra.model.LogEntry;
import com.privino.infra.model.LogEntryType;

import io.requery.query.Tuple;
import io.requery.rx.SingleEntityStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logger {

  public SingleEntityStore<Object> store;
  public static final Integer maxEntries = 300;

  public Logger(SingleEntityStore<Object> store) {
    this.store = store;
  }

  public final void logEvent(String name, String message) {
    try {
      // A new formatter per call is never shared between threads, which SimpleDateFormat needs. It
      // gives local time with a 24-hour clock.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
      String dateNow = sdf.format(new Date());

      Tuple result =
          store.insert(LogEntry.class)
              .value(LogEntryType.EVENT_NAME, name)
              .value(LogEntryType.EVENT_MESSAGE, message)
              .value(LogEntryType.CURRENT_DATE, dateNow)
              .get()
              .first();

      result.get(LogEntryType.ID);
    } catch (Exception e) {
      ErrorLogger.logException(e, "Database Insert not possible");
    }
  }
}
