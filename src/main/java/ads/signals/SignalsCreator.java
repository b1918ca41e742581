/*
 * Builds ad signal strings and forwards touch input through one of two click trackers, a default
 * tracker or a plugin tracker. The constructor reads flags and checks the plugin directory for its
 * files, then runs initialization either inline or on the shared executor. run() fills one of the
 * two AtomicReferences and always counts down readyLatch. Signal methods wait on that latch, pick
 * the tracker with selectSignals, and return an empty string when none is set. Touches that arrive
 * before a tracker exists are buffered in pendingEvents and replayed in order before the next
 * forwarded call.
 */
package ads.signals;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import ads.dialog.AdAvailability;
import ads.util.AdsUtil;
import app.ads.internal.AdConfig4;
import app.ads.internal.AdGlobals2;
import ads.signals.ClickTracker;
import app.ads.internal.ClientSingletons;
import app.ads.internal.DefaultClickTracker;
import app.ads.internal.DefaultTrackerSetup;
import app.ads.internal.EventLogger2;
import app.ads.internal.ExecutorHolder2;
import app.ads.internal.Info;
import app.ads.internal.PluginClickTracker;
import app.ads.internal.ProbeManager;
import app.ads.internal.SdkVersionInfo;
import app.ads.internal.ThreadPolicy;

/**
 * Creates ad signals through one of two backing click trackers.
 */
public final class SignalsCreator implements Runnable, ClickTracker {

    /**
     * Set to null at the end of run(); code that may run afterwards must use baseContext instead.
     */
    public Context appContext;

    /**
     * The latch is used to block operations until the signals creator is ready.
     */
    public final CountDownLatch readyLatch = new CountDownLatch(1);

    /**
     * Analytics collector.
     */
    public final EventLogger2 errorLogger;

    /**
     * Stores events that haven't been passed onto the backing signals creators.
     */
    public final List<Object[]> pendingEvents = new Vector<Object[]>();

    /**
     * Kept for the background plugin preload, which can run after run() has cleared request.
     */
    public final SdkVersionInfo originalRequest;

    /**
     * When true and the plugin directory lacks pcbc, the default tracker is used whatever
     * signalsMode says.
     */
    public final boolean signalsReady;

    /**
     * When true, a plugin tracker whose ready flag is false makes run() switch to the default
     * tracker.
     */
    public final boolean usesNativeSignals;

    // 1 = activeSignals, 2 = fallbackSignals
    public int signalsMode;

    /**
     * True if the plugin directory holds the pcbc file.
     */
    public final boolean localAvailable;

    /**
     * The tracker set by startSignalsLoad.
     */
    public final AtomicReference<ClickTracker> activeSignals = new AtomicReference<ClickTracker>();

    /**
     * The plugin tracker.
     */
    public final AtomicReference<ClickTracker> fallbackSignals = new AtomicReference<ClickTracker>();

    /**
     * The executor used for the background plugin preload.
     */
    public final Executor executor;

    /**
     * Passed to the event logger and to both plugin tracker creations.
     */
    public final boolean useFallbackJar;

    /**
     * Never cleared, unlike appContext.
     */
    public final Context baseContext;

    public SdkVersionInfo request;

    /**
     * Returns the application context, or the given context itself when getApplicationContext
     * returns null.
     */
    public static Context getApplicationContextOrSelf(Context context) {
        Context appContext = context.getApplicationContext();
        return (appContext == null) ? context : appContext;
    }

    public SignalsCreator(Context appContext, SdkVersionInfo request) {
        this.baseContext = this.appContext = appContext;
        this.request = this.originalRequest = request;
        this.executor = Executors.newCachedThreadPool();

        final AdGlobals2 globals = AdGlobals2.instance;
        this.useFallbackJar = globals.flags.get(AdConfig4.fallbackJar);
        this.errorLogger = EventLogger2.create(appContext, executor, useFallbackJar);
        this.signalsReady = globals.flags.get(AdConfig4.signalsReady);
        this.usesNativeSignals = globals.flags.get(AdConfig4.nativeSignals);
        // The pluginSignalsMode flag selects the plugin tracker (2); otherwise the default tracker
        // (1).
        if (globals.flags.get(AdConfig4.pluginSignalsMode)) {
            this.signalsMode = 2;
        } else {
            this.signalsMode = 1;
        }
        SignalsListener listener = new SignalsListener(this);
        // The listener routes the probe manager's progress and event callbacks to errorLogger.
        ProbeManager clientInfo = new ProbeManager(this.appContext, AdsUtil.detectCpuArchitecture(this.appContext, this.errorLogger), listener, globals.flags.get(AdConfig4.probeEnabled));
        final long startTime = System.currentTimeMillis();
        boolean pluginPresent = false;
        // The plugin lookup and file checks run under the probe manager's shared lock. A status
        // code is reported, with startTime, for each outcome: no plugin, no pcam.jar, pcam.jar
        // with pcbc, or pcam.jar without pcbc.
        Object obj = ProbeManager.lock;
        synchronized (obj) {
            Info newPlugin = clientInfo.findPlugin(1);
            if (newPlugin == null) {
                clientInfo.reportStatus(4025, startTime);
            } else {
                File pluginDir = clientInfo.getPluginDir(newPlugin.getLabel());
                if (!new File(pluginDir, "pcam.jar").exists()) {
                    clientInfo.reportStatus(4026, startTime);
                } else if (new File(pluginDir, "pcbc").exists()) {
                    clientInfo.reportStatus(5019, startTime);
                    pluginPresent = true;
                } else {
                    clientInfo.reportStatus(4027, startTime);
                }
            }
        }
        // True only when both pcam.jar and pcbc exist in the directory of the plugin found.
        this.localAvailable = pluginPresent;

        // run() goes to the shared executor when backgroundInit is set or the thread policy asks
        // to offload. Otherwise it runs inline, so readyLatch is already released when the
        // constructor returns.
        if (globals.flags.get(AdConfig4.backgroundInit)) {
            ExecutorHolder2.defaultExecutor.execute(this);
        } else {
            // reads the shared policy holder before the static check
            ThreadPolicy threadPolicy = ClientSingletons.instance.threadPolicy;
            if (ThreadPolicy.shouldOffload()) {
                ExecutorHolder2.defaultExecutor.execute(this);
            } else {
                run();
            }
        }
    }

    @Override
    public String generateSignals(final Context ctx, final View view, Activity activity) {
        final AdGlobals2 globals = AdGlobals2.instance;
        if (globals.flags.get(AdConfig4.awaitBeforeSignals)) {
            if (awaitReady()) {
                final ClickTracker tracker = selectSignals();
                if (globals.flags.get(AdConfig4.notifyViewOnSignals)) {
                    // makes sure the shared services exist before the static call
                    AdAvailability navigationHandler = ServiceLocator.instance.navigationHandler;
                    AdAvailability.notifyViewEvent(view, 2, null);
                }
                if (tracker != null) {
                    return tracker.generateSignals(ctx, view, null);
                }
            }
        } else {
            ClickTracker tracker = selectSignals();
            if (globals.flags.get(AdConfig4.notifyViewOnSignals)) {
                // makes sure the shared services exist before the static call
                AdAvailability navigationHandler = ServiceLocator.instance.navigationHandler;
                AdAvailability.notifyViewEvent(view, 2, null);
            }
            if (tracker != null) {
                return tracker.generateSignals(ctx, view, null);
            }
        }
        // Reached when the wait was interrupted or no tracker is set.
        return "";
    }


    @Override
    public String generateSignalsWithoutActivity(final Context ctx, final String adUnitId, View view) {
        return generateClickSignals(ctx, adUnitId, view, null);
    }

    @Override
    public String generateClickSignals(final Context ctx, final String adUnitId, View view, Activity activity) {
        if (awaitReady()) {
            final ClickTracker tracker = selectSignals();
            if (AdGlobals2.instance.flags.get(AdConfig4.notifyViewOnSignals)) {
                // makes sure the shared services exist before the static call
                AdAvailability navigationHandler = ServiceLocator.instance.navigationHandler;
                AdAvailability.notifyViewEvent(view, 4, null);
            }
            if (tracker != null) {
                this.flushPendingEvents();
                return tracker.generateClickSignals(getApplicationContextOrSelf(ctx), adUnitId, view, activity);
            }
        }
        return "";
    }

    @Override
    public void setView(final View view) {
        ClickTracker tracker = selectSignals();
        if (tracker != null) {
            tracker.setView(view);
        }
    }

    @Override
    public String getNativeSignal(Context ctx) {
        if (awaitReady()) {
            final ClickTracker tracker = selectSignals();
            if (tracker != null) {
                this.flushPendingEvents();
                return tracker.getNativeSignal(getApplicationContextOrSelf(ctx));
            }
        }
        return "";
    }

    @Override
    public void trackTouch(MotionEvent event) {
        ClickTracker tracker = this.selectSignals();
        if (tracker != null) {
            this.flushPendingEvents();
            tracker.trackTouch(event);
        } else {
            this.pendingEvents.add(new Object[]{event});
        }
    }

    @Override
    public void recordTouch(final int action, int x, int y) {
        ClickTracker tracker = this.selectSignals();
        if(tracker != null) {
            this.flushPendingEvents();
            tracker.recordTouch(action, x, y);
        } else {
            this.pendingEvents.add(new Object[]{action, x, y});
        }
    }

    /**
     * Returns false if the thread is interrupted while waiting; the callers then return an empty
     * string.
     */
    public boolean awaitReady() {
        try {
            this.readyLatch.await();
            return true;
        } catch (InterruptedException e) {
            AdsUtil.logWarning("Interrupted during GADSignals creation.", e);
            return false;
        }
    }

    /**
     * Reads request, so it works only before run() clears it. It initializes the default tracker
     * setup, then publishes a new DefaultClickTracker in activeSignals, where selectSignals finds
     * it in mode 1.
     */
    public void startSignalsLoad(boolean isTest) {
        String versionName = this.request.versionName;
        Context context = getApplicationContextOrSelf(this.appContext);
        // reads the tracker's static value before the setup call
        int tries = DefaultClickTracker.initValue;
        DefaultTrackerSetup.initialize(context, isTest);
        this.activeSignals.set(new DefaultClickTracker(context, versionName, isTest));
    }

    /**
     * Creates the backing tracker for the selected mode, then releases the latch
     * and drops the context and the request.
     */
    @Override
    public void run() {
        try {
            boolean isTestMode = this.request.isTestMode;
            // ignoreTestMode forces isTest to false even when the request is in test mode.
            boolean isTest = !AdGlobals2.instance.flags.get(AdConfig4.ignoreTestMode) && isTestMode;
            // This is the effective mode, since signalsReady with no local pcbc forces 1. For
            // example, signalsReady true, localAvailable false and signalsMode 2 give 1 here. The
            // default tracker is loaded and, because signalsMode is still 2, the plugin is also
            // preloaded on the cached pool.
            if ((this.signalsReady && !this.localAvailable ? 1 : this.signalsMode) == 1) {
                startSignalsLoad(isTest);
                if (this.signalsMode == 2) {
                    this.executor.execute(new SignalsRunnable(this, isTest));
                }
            } else {
                // Here the effective mode is 2, so the plugin tracker is created and published in
                // fallbackSignals.
                final long startTime = System.currentTimeMillis();
                try {
                    PluginClickTracker loaded = PluginClickTracker.create(request.versionName, getApplicationContextOrSelf(this.appContext), isTest, this.useFallbackJar);
                    this.fallbackSignals.set(loaded);
                    if (this.usesNativeSignals) {
                        boolean local;
                        // The ready flag is read under the tracker's own monitor.
                        synchronized (loaded) {
                            local = loaded.ready;
                        }
                        if (!local) {
                            // Setting signalsMode to 1 redirects selectSignals to activeSignals;
                            // the plugin tracker stays in fallbackSignals but is no longer
                            // selected.
                            this.signalsMode = 1;
                            // Fall back to the default tracker.
                            startSignalsLoad(isTest);
                        }
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException during plugin creation also switches to the default
                    // tracker, and the failure is logged with code 2031 and the time elapsed since
                    // startTime.
                    this.signalsMode = 1;
                    // Fall back to the default tracker.
                    startSignalsLoad(isTest);
                    this.errorLogger.logException(2031, System.currentTimeMillis() - startTime, e);
                }
            }
        } finally {
            // Runs even when initialization throws, so threads waiting in awaitReady are released;
            // they may then find no tracker and return empty strings.
            this.readyLatch.countDown();
            // With the context and request dropped, run() and startSignalsLoad must not be called
            // again on this object.
            this.appContext = null;
            this.request = null;
        }
    }

    public ClickTracker selectSignals() {
        // Must match the expression in run(), so the tracker chosen here is the one run() filled;
        // it returns null until run() has set it.
        int mode = this.signalsReady && !this.localAvailable ? 1 : this.signalsMode;
        if (mode == 2) {
            return this.fallbackSignals.get();
        } else {
            return this.activeSignals.get();
        }
    }

    /**
     * Replays buffered events in arrival order, dispatching by array length (1 for trackTouch, 3
     * for recordTouch), then clears the buffer. With no tracker, nothing is replayed and the
     * buffer is kept.
     */
    public void flushPendingEvents() {
        ClickTracker sig = selectSignals();
        if(!this.pendingEvents.isEmpty() && sig != null) {
            for (Object[] ev : this.pendingEvents) {
                switch(ev.length) {
                    case 1:
                        sig.trackTouch((MotionEvent) ev[0]); break;
                    case 3:
                        sig.recordTouch((Integer) ev[0], (Integer) ev[1], (Integer) ev[2]);
                }
            }
            this.pendingEvents.clear();
        }
    }
}
