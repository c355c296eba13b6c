/*
 * Holds the immutable key and enabled flag of a notification setting and supplies value-based
 * toString, equals and hashCode, along with a Builder that checks every property was set before
 * constructing the concrete subclass. The key is never null, because both the constructor and the
 * builder setter reject null.
 */
package com.privino.infra.model.arguments;

abstract class $$AutoValue_NotificationSettingBody extends NotificationSettingBody {

  private final String key;
  private final boolean enabled;

  $$AutoValue_NotificationSettingBody(
      String key,
      boolean enabled) {
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    this.enabled = enabled;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public boolean enabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "NotificationSettingBody{"
        + "key=" + key + ", "
        + "enabled=" + enabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationSettingBody) {
      NotificationSettingBody that = (NotificationSettingBody) o;
      return (this.key.equals(that.key()))
           && (this.enabled == that.enabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    // Each field is mixed in by multiplying by 1000003 and XOR-ing, with overflow wrapping; 1231
    // and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= enabled ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends NotificationSettingBody.Builder {
    private String key;
    /**
     * Boxed so that an unset flag is null and can be told apart from an explicit false.
     */
    private Boolean enabled;
    Builder() {
    }
    @Override
    public NotificationSettingBody.Builder key(String key) {
      if (key == null) {
        throw new NullPointerException("Null key");
      }
      this.key = key;
      return this;
    }
    @Override
    public NotificationSettingBody.Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    public NotificationSettingBody build() {
      // Collects every unset property name, so a builder with nothing set fails with "Missing
      // required properties: key enabled".
      String missing = "";
      if (this.key == null) {
        missing += " key";
      }
      if (this.enabled == null) {
        missing += " enabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NotificationSettingBody(
          this.key,
          this.enabled);
    }
  }

}
