/*
 * Event consumer that holds its target weakly and passes each event's params to the delegate with
 * the live target in place of the received object. Once the target is collected, it unregisters
 * itself from the owner under its key.
 */
package app.ads.internal;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakCallback<T> implements EventConsumer<Object> {
    public final EventConsumer<T> delegate;
    public final WeakReference<T> ref;
    public final SignalCallback owner;
    public final String key;
    public WeakCallback(SignalCallback queue, WeakReference<T> ref, String key, EventConsumer<T> delegate) {
        this.owner = queue;
        this.ref = ref;
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public final void handle(Object o, Map<String, String> params) {
        T target = ref.get();
        if (target == null) {
            owner.unregister(key, this);
        } else {
            delegate.handle(target, params);
        }
    }
}
