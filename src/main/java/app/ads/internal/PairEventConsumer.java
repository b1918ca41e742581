package app.ads.internal;

import android.util.Pair;

/**
 * Delivers one queued app event (name, data) to an app-event listener.
 */
public final class PairEventConsumer implements Consumer<IAppEventListener> {
    public final Pair<String, String> event;

    public PairEventConsumer(Pair<String, String> event) {
        this.event = event;
    }

    @Override
    public final void accept(IAppEventListener listener) {
        // The pair's first is the event name and its second the data; either may be null.
        listener.onAppEvent(this.event.first, this.event.second);
    }
}
