/*
 * Reports the stored request and its error to the EventSink passed to accept; any other argument
 * type fails the cast.
 */
package app.ads.internal;

public final class FailureNotifier2 implements Action2 {
    public final TaggedFuture request;
    public final Throwable error;

    public FailureNotifier2(final TaggedFuture request, final Throwable error) {
        this.request = request;
        this.error = error;
    }
    
    @Override
    public final void accept(final Object o) {
        ((EventSink) o).onError(this.request, this.error);
    }
}
