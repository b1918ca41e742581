package app.ads.internal;

/** A thread that waits on lock for the next rotation matrix of a RotationSensorListener (the spherical video renderer's role). */
public class TickerListener implements EventMarker {
    /**
     * Waiters and the thread that notifies them must use this same object.
     */
    public final Object lock = new Object();
}
