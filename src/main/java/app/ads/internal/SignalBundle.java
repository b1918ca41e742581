package app.ads.internal;

/** A bundle of signals, the third result a FutureCombiner combines; nothing reads members yet. */
public interface SignalBundle {
}
