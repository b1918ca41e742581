/*
 * Immutable size triple of pixel width, pixel height and maximum height, set once by the
 * constructor.
 */
package mediation.adapter;

public final class SizeSpec {

    public final int widthPx;
    public final int heightPx;
    public final int maxHeight;

    public SizeSpec(int widthPx, int heightPx, int maxHeight) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.maxHeight = maxHeight;
    }

}
