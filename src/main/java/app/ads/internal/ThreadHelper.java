package app.ads.internal;

/** The second helper VolumeController (the measurement device-volume singleton) is built with; its constructor keeps none, so it has no members. */
public final class ThreadHelper {
}
