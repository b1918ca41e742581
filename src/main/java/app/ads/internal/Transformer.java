/*
 * Single-method contract that converts a value of type D into an R.
 */
package app.ads.internal;

public interface Transformer<D, R> {
  R transform(D data);
}
