/*
 * Describes one animated span between a start and an end value, and maps its frames onto the
 * composition's progress scale from 0 to 1. getStartProgress and getEndProgress work out that
 * scale lazily and cache it. isInRange uses both to decide whether an overall progress falls
 * within this span, and with no composition the span is 0 to 1.
 */
package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    public final LottieComposition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;
    public final Interpolator interpolator;
    public float cachedStartLength = -3.9876458E06F;
    public float cachedEndLength = -3.9876458E06F;
    public int unsetStartMarker = 784923401;
    public int unsetEndMarker = 784923401;
    /**
     * Float.MIN_VALUE marks a progress not yet computed; after the first call the result is kept,
     * so changing endFrame later does not move getEndProgress.
     */
    public float cachedStartProgress = Float.MIN_VALUE;
    public float cachedEndProgress = Float.MIN_VALUE;
    public PointF startPoint = null;
    public PointF endPoint = null;

    /**
     * Start is inclusive and end exclusive, so with a span of 0.25 to 0.5, progress 0.5 belongs to
     * the next keyframe.
     */
    public boolean isInRange(float f) {
        return f >= getStartProgress() && f < getEndProgress();
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0.0f;
        }
        if (cachedStartProgress == Float.MIN_VALUE) {
            // For example, composition start 0, 100 frames long, and startFrame 25 give 0.25.
            this.cachedStartProgress = (startFrame - composition.startFrame) / this.composition.getDurationFrames();
        }
        return cachedStartProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1.0f;
        }
        if (this.cachedEndProgress == Float.MIN_VALUE) {
            // A null endFrame runs the span to the end of the composition.
            if (this.endFrame == null) {
                this.cachedEndProgress = 1.0f;
            } else {
                // For example, startFrame 25 and endFrame 50 in 100 frames give 0.25 + 0.25 = 0.5.
                this.cachedEndProgress = getStartProgress() + ((this.endFrame.floatValue() - this.startFrame) / this.composition.getDurationFrames());
            }
        }
        return this.cachedEndProgress;
    }

    /**
     * True only when no interpolator of any kind was given, as in the single-value constructor.
     */
    public boolean hasNoInterpolator() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }

    /**
     * Builds a constant keyframe with equal start and end values and no composition, so its
     * progress spans 0 to 1.
     */
    public Keyframe(T value) {
        composition = null;
        startValue = value;
        endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }
}
