/*
 * Holds an event name with its Bundle of parameters and, when written, forwards both to the given
 * sink under the fixed "am" tag.
 */
package app.ads.internal;

import android.os.Bundle;

public final class BundleEventWriter implements EventWriter {
    public final String eventName;
    public final Bundle eventParams;

    @Override
    public final void writeTo(EventSink2 sink) {
        sink.onEventWithBundle("am", eventName, eventParams);
    }

    public BundleEventWriter(String eventName, Bundle eventParams) {
        this.eventName = eventName;
        this.eventParams = eventParams;
    }
}
