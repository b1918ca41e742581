package app.ads.internal;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Reports the events of the offline-link dialog (OfflineDialogClickListener): each goes to the result listener as the event's parameters, named by the event. */
public final class OfflineEventReporter {
    public static void reportEvent(Activity activity, NetworkRequestConfig request, ResultListener listener,
            MetricsReporter notifier, String url, String event) {
        // Passes a fresh empty map, so the event goes out with no extra parameters.
        reportEventWithParams(activity, request, listener, notifier, url, event, new HashMap<>());
    }

    public static void reportEventWithParams(Activity activity, NetworkRequestConfig request, ResultListener listener,
            MetricsReporter notifier, String url, String event, Map<String, String> params) {
        ParamSource source = ParamSource.of(event);
        // The given parameters are put in after the source's own, so on a shared key the given
        // value wins.
        source.params.putAll(params);
        listener.handle(source);
    }
}
