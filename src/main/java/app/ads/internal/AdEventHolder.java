package app.ads.internal;

/** Holds an ad event for the listeners it is dispatched to; nothing reads members yet. */
public interface AdEventHolder {
}
