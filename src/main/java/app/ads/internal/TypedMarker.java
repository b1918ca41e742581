/*
 * Generic marker interface that declares no methods, only the type parameter P.
 */
package app.ads.internal;

public interface TypedMarker<P> {
}
