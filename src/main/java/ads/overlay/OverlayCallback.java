/*
 * Single-method callback interface whose onClose takes and returns nothing.
 */
package ads.overlay;

public interface OverlayCallback {
    void onClose();
}
