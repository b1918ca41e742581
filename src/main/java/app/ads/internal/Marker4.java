/*
 * Declares an empty interface with nothing to implement.
 */
package app.ads.internal;

public interface Marker4 {}
