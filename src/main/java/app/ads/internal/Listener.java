package app.ads.internal;

/**
 * Single-callback listener for delivering DisplayState updates.
 */
public interface Listener {
  /**
   * Receives each DisplayState update.
   */
  void onDisplayState(DisplayState displayState);
}
