/*
 * Final class that declares no fields, constructors or methods.
 */
package app.ads.internal;

public final class EmptyMarker {
}
