/*
 * Overlay lifecycle callbacks; OverlayActivityDelegate calls all of them except onOverlayReady.
 */
package ads.overlay;

public interface OverlayListener {
    void onOverlayReady();

    void onOverlayStateChanged(int i);

    void onOverlayOpened();

    void onOverlayResumed();

    void onOverlayBackPressed();

    void onOverlayDestroyed();
}
