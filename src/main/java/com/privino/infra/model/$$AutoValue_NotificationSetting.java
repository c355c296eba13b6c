/*
 * Immutable notification switch made of a category and a key, which are never null, and a
 * primitive enabled flag. Equality and hashing cover all three values. The Builder keeps enabled
 * as a Boolean so build can tell an unset flag from false.
 */
package com.privino.infra.model;

abstract class $$AutoValue_NotificationSetting extends NotificationSetting {

  private final String category;
  private final boolean enabled;
  private final String key;

  $$AutoValue_NotificationSetting(
      String category,
      boolean enabled,
      String key) {
    // Checks run in parameter order, so a null category is reported before a null key.
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    this.enabled = enabled;
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
  }

  @Override
  public String category() {
    return category;
  }

  @Override
  public boolean enabled() {
    return enabled;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public String toString() {
    return "NotificationSetting{"
        + "category=" + category + ", "
        + "enabled=" + enabled + ", "
        + "key=" + key
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationSetting) {
      NotificationSetting that = (NotificationSetting) o;
      // The primitive flag is compared with == and the strings with equals, without null checks,
      // since the constructor guarantees values.
      return (this.category.equals(that.category()))
           && (this.enabled == that.enabled())
           && (this.key.equals(that.key()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= category.hashCode();
    h *= 1000003;
    // Uses Boolean.hashCode's values, 1231 for true and 1237 for false; because 1000003 is odd,
    // the multiply that follows keeps the difference, so flipping enabled always changes the hash.
    h ^= enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= key.hashCode();
    return h;
  }

  static final class Builder extends NotificationSetting.Builder {
    private String category;
    /**
     * Boxed so that null means the flag was never set: a Builder that called enabled(false) passes
     * build, and one that never called enabled does not.
     */
    private Boolean enabled;
    private String key;
    Builder() {
    }
    @Override
    public NotificationSetting.Builder category(String category) {
      if (category == null) {
        throw new NullPointerException("Null category");
      }
      this.category = category;
      return this;
    }
    @Override
    public NotificationSetting.Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    public NotificationSetting.Builder key(String key) {
      if (key == null) {
        throw new NullPointerException("Null key");
      }
      this.key = key;
      return this;
    }
    @Override
    public NotificationSetting build() {
      String missing = "";
      // With category and key set but enabled never called, build throws with "Missing required
      // properties: enabled".
      if (this.category == null) {
        missing += " category";
      }
      if (this.enabled == null) {
        missing += " enabled";
      }
      if (this.key == null) {
        missing += " key";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NotificationSetting(
          this.category,
          this.enabled,
          this.key);
    }
  }

}
