/*
 * Holds a Logger2 of signals behind a getter and setter, plus a timestamp.
 */
package app.ads.internal;

public interface SignalStore {
    Logger2 getSignals();

    long getTimestamp();

    void setSignals(Logger2 signals);
}
