/*
 * A Flag subclass whose static create factory builds a boolean flag with id 1.
 */
package app.ads.internal;

public final class BooleanSetting<T> extends Flag<T> {
  public BooleanSetting(String name, T defaultValue, int id) {
    super(name, defaultValue, id);
  }

  public static Flag<Boolean> create(String name, boolean defaultValue) {
    return new BooleanSetting<>(name, defaultValue, 1);
  }
}
