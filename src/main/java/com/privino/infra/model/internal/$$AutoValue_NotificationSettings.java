/*
 * An immutable value of three booleans: billing, profile and scheduling. The nested Builder stores
 * them as boxed Boolean so that an unset flag is null and distinct from false. build fails unless
 * all three were set, then passes them to the AutoValue_NotificationSettings subclass.
 */
package com.privino.infra.model.internal;

abstract class $$AutoValue_NotificationSettings extends NotificationSettings {

  private final boolean billing;
  private final boolean profile;
  private final boolean scheduling;

  $$AutoValue_NotificationSettings(
      boolean billing,
      boolean profile,
      boolean scheduling) {
    this.billing = billing;
    this.profile = profile;
    this.scheduling = scheduling;
  }

  @Override
  public boolean billing() {
    return billing;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationSettings) {
      NotificationSettings that = (NotificationSettings) o;
      return (this.billing == that.billing())
           && (this.profile == that.profile())
           && (this.scheduling == that.scheduling());
    }
    return false;
  }

  /**
   * Booleans hash as 1231 for true and 1237 for false, the values Boolean.hashCode uses. With
   * billing false, the first step gives 1000003 XOR 1237 = 1001110 before the next multiply.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= billing ? 1231 : 1237;
    h *= 1000003;
    h ^= profile ? 1231 : 1237;
    h *= 1000003;
    h ^= scheduling ? 1231 : 1237;
    return h;
  }

  @Override
  public boolean profile() {
    return profile;
  }

  @Override
  public boolean scheduling() {
    return scheduling;
  }

  @Override
  public String toString() {
    return "NotificationSettings{"
         + "billing=" + billing + ", "
         + "profile=" + profile + ", "
         + "scheduling=" + scheduling
        + "}";
  }

  static final class Builder extends NotificationSettings.Builder {
    /**
     * These are boxed so that a flag never set stays null. A primitive would default to false, and
     * build could not tell the flag was missing.
     */
    private Boolean billing;
    private Boolean profile;
    private Boolean scheduling;
    Builder() {
    }
    @Override
    public final NotificationSettings.Builder billing(boolean billing) {
      this.billing = billing;
      return this;
    }
    @Override
    public final NotificationSettings build() {
      // Setting only billing makes build throw Missing required properties: profile scheduling.
      String missing = "";
      if (billing == null) {
        missing += " billing";
      }
      if (profile == null) {
        missing += " profile";
      }
      if (scheduling == null) {
        missing += " scheduling";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NotificationSettings(
          billing,
          profile,
          scheduling);
    }
    @Override
    public final NotificationSettings.Builder profile(boolean profile) {
      this.profile = profile;
      return this;
    }
    @Override
    public final NotificationSettings.Builder scheduling(boolean scheduling) {
      this.scheduling = scheduling;
      return this;
    }
  }

}
