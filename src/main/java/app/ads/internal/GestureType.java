/*
 * Gesture kinds: NONE for no gesture, plus SHAKE and FLICK.
 */
package app.ads.internal;

public enum GestureType {
    NONE,
    SHAKE,
    FLICK
}
