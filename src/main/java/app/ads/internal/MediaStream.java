package app.ads.internal;

/** A loader of media that can be asked to go on loading and tells whether it can be read now and how far it buffered. */
public interface MediaStream extends ClockChecker {
    /**
     * True when data can be read now, without waiting for more loading.
     */
    boolean isReady();

    /** The buffered position, or Long.MIN_VALUE when everything is buffered. */
    long getBufferedPositionUs();

    /** Lets the loader drop what lies before the position. */
    void discardBuffer(long positionUs);
}
