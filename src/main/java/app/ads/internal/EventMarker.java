/*
 * Marker interface with no members.
 */
package app.ads.internal;

public abstract interface EventMarker {
}
