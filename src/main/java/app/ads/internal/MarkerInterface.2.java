package app.ads.internal;

public interface MarkerInterface {}
