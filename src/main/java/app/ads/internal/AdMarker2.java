/*
 * Empty interface with no members, usable as a type tag.
 */
package app.ads.internal;

public interface AdMarker2 {}
