/*
 * Holds a named default value of a fixed kind. When a FlagReader is registered in FlagRegistry,
 * that reader supplies the value instead, and the numeric type code picks which reader method is
 * called.
 */
package app.ads.internal;

/** A named flag whose value can be overridden by the registered {@link FlagReader}. */
public class Flag<T> {
  public final String name;
  public final T value;
  public final int type;

  public static Flag<Boolean> ofBoolean(String name, boolean value) {
    return new Flag<>(name, value, /* type= */ 1);
  }

  public static Flag<Long> ofLong(String name, long value) {
    return new Flag<>(name, value, /* type= */ 2);
  }

  public static Flag<String> ofString(String name, String value) {
    return new Flag<>(name, value, /* type= */ 4);
  }

  public final T get() {
    // The registry is read on every call, so a reader set later takes effect at once. With no
    // reader, the built-in value comes back.
    FlagReader overrides = FlagRegistry.overrides.get();
    if (overrides == null) {
      return value;
    }
    // Code 4, and any code other than 1 to 3, falls to getString. Code 3 has no factory here and
    // must be built with the constructor.
    switch (type) {
      case 1:
        return (T) overrides.getBoolean(name, (Boolean) value);
      case 2:
        return (T) overrides.getLong(name, (Long) value);
      case 3:
        return (T) overrides.getDouble(name, (Double) value);
      default:
        return (T) overrides.getString(name, (String) value);
    }
  }

  public Flag(String name, T value, int type) {
    this.name = name;
    this.value = value;
    this.type = type;
  }
}
