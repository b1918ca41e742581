/*
 * Generic interface with no members; implementers only supply the type parameter.
 */
package app.ads.internal;

public interface TypeMarker<T> {
}
