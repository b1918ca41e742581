/*
 * Mutable holder of offsets, flags and a threshold, starting at zero offsets, no flags and
 * threshold 32.
 */
package ads.overlay;

public final class ViewState {
    public int flags;
    public int offsetX;
    public int offsetY;
    public int threshold;

    public ViewState() {
        offsetX = 0;
        offsetY = 0;
        flags = 0;
        threshold = 32;
    }
}
