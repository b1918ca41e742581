/*
 * Tracks views for an ad unit and relays each display state it receives to its own registered
 * listeners. trackView creates one ViewTracker per view the first time it sees it, registers
 * itself as that tracker's listener and starts it, then sets the tracker's rate-limit interval on
 * every call. Views are weak keys, so a view's entry is dropped once the view is
 * garbage-collected. Both methods synchronize on this object.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

import ads.dialog.RateLimiter;

public final class ViewVisibilityTracker2 extends ListenerRegistry<Listener> implements Listener {
    public final Context context;
    @GuardedBy("this")
    public final Map<View, ViewTracker> viewStates;
    public final AdUnitInfo settings;

    public ViewVisibilityTracker2(Context context, Set<AdResult<Listener>> set, AdUnitInfo adUnitInfo) {
        super(set);
        this.viewStates = new WeakHashMap<>(1);
        this.context = context;
        this.settings = adUnitInfo;
    }

    public final synchronized void trackView(View view) {
        ViewTracker host = this.viewStates.get(view);
        if (host == null) {
            host = new ViewTracker(this.context, view);
            host.listeners.add(this);
            host.start(3);
            this.viewStates.put(view, host);
        }
        // The flag-supplied interval applies only when the ad unit asks for a custom interval and
        // the override flag is on; every other case uses the default.
        if (this.settings.customInterval) {
            Flag<Boolean> flag = FlagDefinitions.VIEW_TRACKING_OVERRIDE;
            AdGlobals2 adGlobals2 = AdGlobals2.instance;
            if (adGlobals2.flagValues.get(flag).booleanValue()) {
                long interval = adGlobals2.flagValues.get(FlagDefinitions.VIEW_TRACKING_INTERVAL).longValue();
                RateLimiter rateLimiter = host.rateLimiter;
                synchronized (rateLimiter.lock) {
                    rateLimiter.interval = interval;
                }
                return;
            }
        }
        long defaultInterval = ViewTracker.DEFAULT_INTERVAL;
        RateLimiter rateLimiter = host.rateLimiter;
        synchronized (rateLimiter.lock) {
            rateLimiter.interval = defaultInterval;
        }
    }

    @Override
    public final synchronized void onDisplayState(DisplayState displayState) {
        // Each display state from a tracked view is forwarded, wrapped in a DisplayStateCallback.
        notifyListeners(new DisplayStateCallback(displayState));
    }
}
