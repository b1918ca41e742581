/*
 * Mutable start and end value pair; AnimatedValue.updateValue fills one.
 */
package app.animation.keyframe;

public class ValuePair<T> {
    public T startValue;
    public T endValue;
}
