/*
 * Provides one shared SignalMarker instance and adds no members.
 */
package app.ads.internal;

public final class NoOpCallback implements SignalMarker {
    public static final SignalMarker INSTANCE = new NoOpCallback();
}
