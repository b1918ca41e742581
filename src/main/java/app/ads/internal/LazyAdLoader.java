package app.ads.internal;

import android.content.Context;

import ads.api.internal.util.SettingsStore;
import ads.dialog.Slot;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parameters may not be null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
public final class LazyAdLoader
{
    // 1 initially, 2 once a load has been started
    public int loadState;
    public final Slot<JavascriptBridge> loaderFactory;
    public EngineHandle activeLoader;
    public final Object lock;
    public final Context appContext;
    public final String sessionId;
    public final SettingsStore settings;

    /**
     * @param context used to obtain the application context
     * @param settings The cache of preferences.
     * @param handlerSlot not used
     * @param loaderFactory The loader factory.
     */
    public LazyAdLoader(
            Context context, SettingsStore settings, String sessionId,
            Slot<JavascriptBridge> handlerSlot,
            Slot<JavascriptBridge> loaderFactory)
    {
        // Guards activeLoader and loadState.
        lock = new Object();
        loadState = 1;
        this.sessionId = sessionId;
        // Keeps the application context, which outlives the context that was passed in.
        this.appContext = context.getApplicationContext();
        this.settings = settings;
        this.loaderFactory = loaderFactory;
    }

    /**
     * Create a new {@link EngineHandle} and start loading it.
     *
     * @param handler not used
     * @return the new handle, not {@code null}
     */
    public final EngineHandle startLoad(Scheduler handler) {
        EngineHandle renderer = new EngineHandle(loaderFactory);
        // Loading runs on the serial executor, so loads start one at a time and in order.
        ExecutorHolder2.serialExecutor.execute(
            new EngineLoadTask(this, renderer));
        // Registers the ready and error callbacks on the same handle that is returned.
        renderer.whenReady(
            new ReloadCallback(this, renderer),
            new EngineFailureCallback(this, renderer));
        return renderer;
    }

    /**
     * Returns a reference to the current loader, starting a new load
     * when there is no usable loader.
     *
     * @return the loader reference
     */
    public final EngineReference getLoader(Scheduler paramScheduler)
    {
        synchronized (lock)
        {
            synchronized (lock)
            {
                EngineHandle loader = activeLoader;
                // A ready loader gets another ready callback registered before the reference is
                // handed out.
                if (loader != null && loadState == 0)
                {
                    loader.whenReady(new LoaderReadyCallback(this), LoaderFailureCallback.INSTANCE);
                }
            }
            EngineHandle loader = activeLoader;
            // Status -1 counts as unusable, so a new loader replaces it.
            if (loader != null && loader.getStatus() != -1)
            {
                int loadState = this.loadState;
                if (loadState == 0)
                {
                    return activeLoader.acquireReference();
                }
                // State 1 means no load has started yet; exactly one load is started and state
                // moves to 2.
                if (loadState == 1)
                {
                    this.loadState = 2;
                    // The new handle is not stored; the caller still gets a reference to the
                    // current loader.
                    startLoad((Scheduler)null);
                    return activeLoader.acquireReference();
                }
                return activeLoader.acquireReference();
            }
            // No usable loader: start one, store it as active, and return a reference to it.
            this.loadState = 2;
            return (activeLoader = startLoad((Scheduler)null)).acquireReference();
        }
    }

}
