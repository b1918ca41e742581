package app.ads.internal;

/** Provider of the clock manager, as ComponentProvider reads it. */
public interface ClockManagerProvider extends Lazy<ClockManager> {
}
