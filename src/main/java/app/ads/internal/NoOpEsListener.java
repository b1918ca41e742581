/*
 * Empty final class that implements ListenerMarker and adds no fields or methods.
 */
package app.ads.internal;

public final class NoOpEsListener implements ListenerMarker {
}
