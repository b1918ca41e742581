/*
 * Listener for the start, completion, error and cancellation of a tagged future.
 */
package app.ads.internal;

public interface EventSink<T> {
  void onStart(TaggedFuture<T, ?> tag);

  void onComplete(TaggedFuture<T, ?> tag);

  void onError(TaggedFuture<T, ?> tag, Throwable throwable);

  void onCancel(TaggedFuture<T, ?> tag);
}
