/*
 * Declares an empty marker interface with no members.
 */
package app.ads.internal;

public interface Marker5 {}
