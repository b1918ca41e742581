/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package app.ads.internal;

public final class UnusedMarker2 {}
