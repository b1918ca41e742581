package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/** Collects the app's signals; AppModuleFactory builds it from the context, executor, ad extras, app state, event queue, tracker and request builder. */
public final class AppSignalCollector {
    public final Context context;
    public final Executor executor;
    public final AdExtrasParcel adExtras;
    public final AppStateHolder appState;
    public final AppEventQueue eventQueue;
    public final EventTracker eventTracker;
    public final AdRequestBuilder2 requestBuilder;

    /**
     * Stores all seven references as given, with no null checks. The fields are final, so they
     * never change after construction.
     */
    public AppSignalCollector(Context context, Executor executor, AdExtrasParcel adExtras, AppStateHolder appState,
            AppEventQueue eventQueue, EventTracker eventTracker, AdRequestBuilder2 requestBuilder) {
        this.context = context;
        this.executor = executor;
        this.adExtras = adExtras;
        this.appState = appState;
        this.eventQueue = eventQueue;
        this.eventTracker = eventTracker;
        this.requestBuilder = requestBuilder;
    }
}
