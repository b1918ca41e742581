/*
 * Empty interface; it declares no methods, so implementing it requires nothing.
 */
package app.ads.internal;

public interface PlaybackCallback {}
