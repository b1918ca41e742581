/*
 * Callback interface for a state event plus start and stop notices.
 */
package app.ads.internal;

public interface PlayerStateListener {

    void onEvent(AdLoadParams state);

    void onStart();

    void onStop();
}
