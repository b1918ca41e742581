package app.ads.internal;

/**
 * Single-method callback, so it can be used as a lambda target.
 */
public interface ResultConsumer2<T> {
   void accept(T value);
}
