/*
 * Holds horizontal and vertical scale factors, 1 by default, printed as the two joined by x.
 */
package app.animation.keyframe;

public class ScaleXY {
    public float scaleX = 1f;
    public float scaleY = 1f;

    public ScaleXY() {
    }

    public String toString() {
        return scaleX + "x" + scaleY;
    }

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
