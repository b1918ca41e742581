package app.ads.internal;

/**
 * A function that takes one argument and produces a result.
 *
 * @param <T> the type of the input to the operation
 */
public interface Mapper<T> {

  /**
   * Maps the argument to an int.
   */
  int apply(T t);
}
