/*
 * Holds a fixed value: updateValue records the given start and end values in the shared holder
 * pair and returns that value unchanged.
 */
package app.animation.keyframe;

public class AnimatedValue<T> {
    public final ValuePair<T> holder = new ValuePair<>();
    public T value = null;

    public AnimatedValue(T value) {
        this.value = value;
    }

    public final T updateValue(float startFrame, float endFrame, T startValue, T endValue, float linearProgress,
            float interpolatedProgress, float overallProgress) {
        holder.startValue = startValue;
        holder.endValue = endValue;
        return value;
    }
}
