/*
 * Generic callback with a single method that receives one value.
 */
package app.ads.internal;

public interface ResultCallback3<T> {
    void accept(T obj);
}
