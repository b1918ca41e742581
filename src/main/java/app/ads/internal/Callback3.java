package app.ads.internal;

/**
 * Callback that receives a single value.
 */
public interface Callback3<T> {
  /**
   * Called once per delivered value.
   */
  void accept(T value);
}
