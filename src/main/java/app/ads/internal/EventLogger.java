/*
 * Implements four listener interfaces by writing into one shared ParamSource. Load and
 * request-failure events set an action and hand the whole parameter set to the ResultListener. Ad,
 * network-stats and toggle events only add entries that go out with a later dispatch. Because the
 * same map is reused, values from earlier callbacks stay in later dispatches unless they are
 * overwritten.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.Objects;

/**
 * Collects ad event parameters and hands them to a listener.
 */
public final class EventLogger
        implements RequestListener, LoadListener, StatsListener, ToggleListener {

    public final ParamSource eventData;
    public final ResultListener listener;
    public final ConfigValue sink;

    public EventLogger(
            ParamSource eventData,
            ResultListener listener,
            ConfigValue sink) {
        this.eventData = eventData;
        this.listener = listener;
        this.sink = sink;
    }

    @Override
    public void onLoaded() {
        ResultListener eventDispatcher = listener;
        ParamSource params = eventData;
        // The action is stored before handle is called, so the listener sees it in the same map.
        params.params.put("action", "loaded");
        eventDispatcher.handle(params);
    }

    @Override
    public void onAdEvent(ConfigHolder event) {
        // Merges the event's config into the shared parameters through the sink, without
        // dispatching.
        eventData.addConfig(event, sink);
    }

    @Override
    public void onRequestFailed(AdResponseParcel error) {
        ParamSource params = eventData;
        params.params.put("action", "");
        // Reading error.code throws NullPointerException when error is null, before anything is
        // dispatched.
        params.params.put("", String.valueOf(error.code));
        params.params.put("", error.id);

        listener.handle(eventData);
    }

    @Override
    public void onNetworkStats(SignalRequest request) {
        ParamSource params = eventData;
        Bundle extras = request.extras;
        Objects.requireNonNull(params);
        // Each count is copied only when its key is present, because Bundle.getInt would otherwise
        // give 0. For example, cnt 3 is stored as "3".
        if (extras.containsKey("cnt")) {
            params.params.put("network_coarse", Integer.toString(extras.getInt("cnt")));
        }
        if (extras.containsKey("")) {
            params.params.put("network_fine", Integer.toString(extras.getInt("")));
        }
    }

    @Override
    public void onToggle(boolean enabled) {
        FlagConfig<Boolean> flag = AdConfig4.scarFlag;
        // The entry depends only on the global flag. When the flag is off, nothing is written, and
        // an earlier "true" stays in place.
        if (AdGlobals2.instance.flags.get(flag)) {
            eventData.params.put("scar", "true");
        }
    }
}
