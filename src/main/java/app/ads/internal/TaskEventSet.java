package app.ads.internal;

import java.util.Set;

/**
 * The listeners of the task chain's tagged futures: each start, completion, error or cancel is passed on to every
 * listener on its own executor.
 */
public final class TaskEventSet extends ListenerRegistry<EventSink<RequestType>> implements EventSink<RequestType> {

    public TaskEventSet(Set<AdResult<EventSink<RequestType>>> listeners) {
        super(listeners);
    }

    @Override
    public void onStart(TaggedFuture<RequestType, ?> tag) {
        // Each listener runs on its own executor, so calls may still be running after this
        // returns.
        notifyListeners(listener -> listener.onStart(tag));
    }

    @Override
    public void onComplete(TaggedFuture<RequestType, ?> tag) {
        notifyListeners(listener -> listener.onComplete(tag));
    }

    @Override
    public void onError(TaggedFuture<RequestType, ?> tag, Throwable throwable) {
        // Every listener gets the same throwable instance.
        notifyListeners(listener -> listener.onError(tag, throwable));
    }

    @Override
    public void onCancel(TaggedFuture<RequestType, ?> tag) {
        notifyListeners(listener -> listener.onCancel(tag));
    }
}
