/*
 * Memberless class whose only use can be as a type.
 */
package app.ads.internal;

public final class EmptyMarker4 {
}
