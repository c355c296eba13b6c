// Stand-in for Fabric (the SDK that starts Crashlytics, an outside service that can't be had
// here): starting it with kits does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

  public static Fabric with(Context context, Object... kits) {
    // Returns a new instance on each call and starts no kits, unlike Fabric.
    return new Fabric();
  }
}
