/*
 * Two-method listener interface taking a fullscreen boolean and an int orientation.
 */
package ads.overlay;

public interface OverlayEventListener {
    void onFullscreen(boolean fullscreen);

    void onOrientation(int orientation);
}
