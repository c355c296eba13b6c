/*
 * Holds the signed-in state (auth token, user, device, franchisee base URL) in fields backed by
 * DataPersistence under the name "SessionPrefs". Each getter returns its field if set and
 * otherwise loads it from storage. Each setter writes the field and stores the value, or deletes
 * the key on null, so memory and storage stay in step.
 */
package com.privino.infra.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.privino.infra.model.AuthToken;
import com.privino.infra.model.Device;
import com.privino.infra.model.Person;

public class Session extends DataPersistence {
  private Device device;
  private AuthToken authToken;
  private Person user;
  /**
   * offlineMode, startupFetchTime and openedFromServices are plain fields; nothing here stores
   * them.
   */
  public boolean offlineMode;
  public long startupFetchTime;
  /** The occurrence last booked; My activities scrolls to it once and sets it back to 0. */
  public long scrollToOccurrenceId;
  public boolean openedFromServices;

  private String franchiseeBaseUrl;

  public Session(Context context) {
    super(context, "SessionPrefs");
  }

  /**
   * True only when both a token and a user are present, where each getter may load its value from
   * storage.
   */
  public final boolean hasSession() {
    return getAuthToken() != null && getUser() != null;
  }

  // Inner Session data management
  public final void setAuthToken(AuthToken authToken) {
    this.authToken = authToken;

    if (authToken != null) {
      put("authToken", authToken);
    } else {
      remove("authToken");
    }
  }

  public final AuthToken getAuthToken() {
    if (authToken != null) {
      return authToken;
    } else {
      // If nothing is stored, the field stays null, so the next call reads storage again.
      authToken = get("authToken", AuthToken.class);
      return authToken;
    }
  }

  public final Person getUser() {
    if (user != null) {
      return user;
    } else {
      user = get("user", Person.class);
      return user;
    }
  }

  public final void setUser(Person user) {
    this.user = user;

    if (user != null) {
      put("user", user);
    } else {
      remove("user");
    }
  }

  public final String getFranchiseeBaseUrl() {
    if (franchiseeBaseUrl != null) {
      return franchiseeBaseUrl;
    } else {
      franchiseeBaseUrl = get("franchiseeBaseUrl", String.class);
      return franchiseeBaseUrl;
    }
  }

  public final void setFranchiseeBaseUrl(final String baseUrl) {
    this.franchiseeBaseUrl = baseUrl;

    if (franchiseeBaseUrl != null) {
      put("franchiseeBaseUrl", baseUrl);
    } else {
      remove("franchiseeBaseUrl");
    }
  }

  public final Device getDevice() {
    if (device != null) {
      return device;
    } else {
      device = get("device", Device.class);
      return device;
    }
  }

  public final void setDevice(Device device) {
    this.device = device;

    if (device != null) {
      put("device", device);
    } else {
      remove("device");
    }
  }

  /**
   * Read straight from prefs, defaulting to 0 when never set, so a first launch sees the timestamp
   * 0.
   */
  public final long getLastStartupDataFetch() {
    return prefs.getLong("lastStartupDataFetch", 0L);
  }

  public final void setLastStartupDataFetch(final long timestamp) {
    SharedPreferences.Editor edit = prefs.edit();

    edit.putLong("lastStartupDataFetch", timestamp);
    // apply() makes the new value visible to getLastStartupDataFetch at once but writes it to disk
    // asynchronously.
    edit.apply();
  }
}
