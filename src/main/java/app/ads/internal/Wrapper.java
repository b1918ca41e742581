package app.ads.internal;

/**
 * Holds a single value.
 */
public final class Wrapper<V> {

  public final V value;

  public Wrapper(V value) {
    // The value is stored as given, and null is allowed.
    this.value = value ;
  }
}
