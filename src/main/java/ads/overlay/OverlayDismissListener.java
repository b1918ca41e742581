/*
 * Single-method callback for reacting to an overlay being dismissed.
 */
package ads.overlay;

public interface OverlayDismissListener {
    void onOverlayDismiss();
}
