/*
 * Concrete FutureValue that takes all of its behavior from FutureWrapper.
 */
package app.ads.internal;

public class ValueFutureImpl<V> extends FutureWrapper<V> implements FutureValue<V> {}
