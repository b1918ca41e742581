/*
 * Marker type with no members, delivered to StateListener.onStateChanged.
 */
package app.init;

public interface StateEvent {
}
