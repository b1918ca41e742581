/*
 * A component that can be switched on and off and that reports whether it is enabled.
 */
package app.ads.internal;

public interface PlaybackController {
    boolean isEnabled();

    void start();

    void stop();
}
