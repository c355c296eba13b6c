/*
 * Reads schedule arguments from a Bundle under the keys "type" and "service"; the constructor only
 * holds the two values.
 */
package com.privino.schedule;

import android.os.Bundle;

import com.privino.infra.model.Service;

public class ScheduleBundleBuilder {
  public final String type;
  public final Service service;

  public ScheduleBundleBuilder(String type, Service service) {
    this.type = type;
    this.service = service;
  }

  public static String getType(Bundle bundle) {
    return bundle.getString("type");
  }

  public static Service getService(Bundle bundle) {
    return bundle.getParcelable("service");
  }
}
