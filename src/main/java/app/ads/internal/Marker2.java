package app.ads.internal;

/** Marker interface. */
public interface Marker2 {}
