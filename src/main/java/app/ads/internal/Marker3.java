/*
 * A final class with no fields or methods, so it holds no state.
 */
package app.ads.internal;

public final class Marker3 {
}
