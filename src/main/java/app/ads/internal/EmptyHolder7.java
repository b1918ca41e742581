/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.ads.internal;

public final class EmptyHolder7 {}
