/*
 * A type with no members, built on Empty.
 */
package app.ads.internal;

public final class EmptyDerivedType extends Empty {}
