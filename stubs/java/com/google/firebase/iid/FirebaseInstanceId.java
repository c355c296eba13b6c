// Stand-in for Firebase Instance ID (Google's push service can't be had here): this app
// install's id and its push token are ids generated on this machine, once per process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

  private final String id = UUID.randomUUID().toString();
  private final String token = UUID.randomUUID().toString();

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public String getId() {
    return id;
  }

  /**
   * Never null here, unlike Firebase, which returns null until a token exists.
   */
  public String getToken() {
    return token;
  }
}
