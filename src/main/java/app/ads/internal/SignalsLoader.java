/*
 * Carries the thirteen dependencies a signals load is built from. The class has only a constructor
 * and final fields, so every value is fixed once the loader is made and is read straight off the
 * fields.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Loads an ad's signals; built by SignalsLoaderFactory from what its providers give. */
public final class SignalsLoader {
    public final Context context;
    /**
     * Three separate executors are kept: the SDK's CustomExecutorService, a plain Executor and a
     * ScheduledExecutorService for work that must run after a delay.
     */
    public final CustomExecutorService defaultExecutor;
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final ConfigHolder request;
    public final AdUnitInfo adUnitInfo;
    public final AdSignalsSource signals;
    public final EventDispatcher eventDispatcher;
    public final View view;
    public final Scheduler scheduler;
    public final AdEventProvider adEvents;
    public final Placeholder placeholder;
    /**
     * Typed Object, so whatever listener the factory passes is stored without any type check.
     */
    public final Object listener;

    /**
     * Arguments are stored in the order given, with no null checks.
     */
    public SignalsLoader(Context context, CustomExecutorService defaultExecutor, Executor executor,
            ScheduledExecutorService scheduledExecutor, ConfigHolder request, AdUnitInfo adUnitInfo,
            AdSignalsSource signals, EventDispatcher eventDispatcher, View view, Scheduler scheduler,
            AdEventProvider adEvents, Placeholder placeholder, Object listener) {
        this.context = context;
        this.defaultExecutor = defaultExecutor;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.request = request;
        this.adUnitInfo = adUnitInfo;
        this.signals = signals;
        this.eventDispatcher = eventDispatcher;
        this.view = view;
        this.scheduler = scheduler;
        this.adEvents = adEvents;
        this.placeholder = placeholder;
        this.listener = listener;
    }
}
