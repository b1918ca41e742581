/*
 * Maps one long value to another long value.
 */
package app.ads.internal;

public interface LongTransform {
    long transformLong(long input);
}
