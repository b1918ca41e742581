/*
 * Forwards an app event to the dispatcher, reading the event name and its optional info from the
 * parameter map; an event without a name is only logged.
 */
package app.ads.internal;

import java.util.Map;

import ads.util.AdsUtil;

public final class AppEventListener implements EventConsumer<Object> {
    public final IAppEventListener dispatcher;

    public AppEventListener(IAppEventListener appEventDispatcher) {
        this.dispatcher = appEventDispatcher;
    }

    @Override
    public final void handle(Object obj, Map<String, String> map) {
        String str = (String) map.get("name");
        if (str == null) {
            AdsUtil.logWarning("App event with no name parameter.");
        } else {
            // A missing info entry is passed on as null info.
            this.dispatcher.onAppEvent(str, (String) map.get("info"));
        }
    }
}
