/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package app.ads.internal;

public interface EmptyMarker6 {}
