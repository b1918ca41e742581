package app.ads.internal;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.Clock;

/**
 * Initializes the mediation adapters when the SDK starts and keeps each one's status (the SDK's own
 * entry included) for the initialization callbacks and the ad inspector.
 */
public final class AdapterManager {

    /** Name of the SDK's own status entry. */
    public static final String SDK_NAME = "com.google.android.gms.ads.MobileAds";

    /** How long an adapter may take to initialize before it counts as timed out. */
    public static final long ADAPTER_TIMEOUT_SECONDS = 30;

    public final Executor executor;
    public final Context applicationContext;
    public final WeakReference<Context> activityContextRef;
    public final CustomExecutorService backgroundExecutor;
    public final AdConfig3 adapters;
    public final ScheduledExecutorService scheduler;
    public final Clock clock;
    public final SdkVersionInfo versionInfo;
    public final SettingsWrapper listenerRegistry;

    public final AdapterStates adapterStates = new AdapterStates();
    /** Completes once every adapter has finished initializing (or timed out). */
    public final SettableFutureWrapper<Boolean> future = new SettableFutureWrapper<>();
    /** Completes when the statuses may be handed to initialization callbacks. */
    public final SettableFutureWrapper<Boolean> statusFuture = new SettableFutureWrapper<>();
    /** Set when the adapters have had their time, finished or not. */
    public final AtomicBoolean readySignal = new AtomicBoolean();
    public final InitState initState;
    /** Work held back until initialization has finished. */
    public final TaskQueue dispatcher = new TaskQueue();

    public volatile boolean ready;
    public volatile boolean initialized;
    /** Whether the ad inspector is closed to the app (it opens on request). */
    public volatile boolean blocked = true;
    public volatile boolean enabled = true;

    /**
     * A LinkedHashMap keeps insertion order, and start puts the SDK entry in first. Replacing it
     * later keeps its place, so it stays first.
     */
    private final Map<String, SessionInfo> statuses = new LinkedHashMap<>();
    private boolean started;
    private long startTime;

    public AdapterManager(Executor executor, Context context, WeakReference<Context> activityContextRef,
            CustomExecutorService backgroundExecutor, AdConfig3 adapters, ScheduledExecutorService scheduler,
            Clock clock, SdkVersionInfo versionInfo, SettingsWrapper listenerRegistry) {
        this.executor = executor;
        // The application context is preferred so the manager holds no activity; if there is none,
        // the given context is used.
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.activityContextRef = activityContextRef;
        this.backgroundExecutor = backgroundExecutor;
        this.adapters = adapters;
        this.scheduler = scheduler;
        this.clock = clock;
        this.versionInfo = versionInfo;
        this.listenerRegistry = listenerRegistry;
        this.initState = new InitState(new AdRequestBase(executor, new RequestConfig(), new ParamEncoder()) {});
    }

    /** Records an adapter's outcome: ready or not, with its description and how long it took. */
    public static void recordInitResult(AdapterManager manager, String name, boolean isReady, String description, int latency) {
        // A second result for the same name replaces the first but keeps its position.
        synchronized (manager.statuses) {
            manager.statuses.put(name, new SessionInfo(name, isReady, latency, description));
        }
    }

    /** The statuses, the SDK's own entry first. */
    public final List<SessionInfo> getEntries() {
        synchronized (statuses) {
            // The map is copied under the lock so callers can iterate while results keep arriving.
            return new ArrayList<>(statuses.values());
        }
    }

    /** The statuses as the ad inspector lists them; the SDK's own entry alone while initializing. */
    public final List<SessionInfo> getStatuses() {
        if (!ready) {
            List<SessionInfo> list = new ArrayList<>();
            // A new list is built on each call while ready is false.
            list.add(new SessionInfo(SDK_NAME, false, 0, "Initialization is in progress."));
            return list;
        }
        return getEntries();
    }

    /** Starts initialization once: the "initialization finished" step, and the ready signal when the adapters' time is up. */
    public final void start() {
        synchronized (this) {
            // Only the first call made while enabled starts anything. A call while disabled leaves
            // started false, so a later call can still start.
            if (started || !enabled) {
                return;
            }
            started = true;
            // This is the base for the SDK entry's latency: starting at 10000 and finishing at
            // 12500 reports 2500.
            startTime = clock.elapsedRealtime();
        }
        // The SDK entry goes in as not ready, so it is first in the map.
        recordInitResult(this, SDK_NAME, false, "", 0);
        // After 30 seconds the ready signal is set whether or not the adapters finished, and any
        // exception from that step is ignored.
        scheduler.schedule(() -> {
            try {
                new BooleanSetTask(this).call();
            } catch (Exception e) {
                // BooleanSetTask only sets the signal.
            }
        }, ADAPTER_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // Finishing runs on the executor, not on the caller's thread.
        executor.execute(this::finishWhenAdaptersDone);
    }

    /** After new settings: reports the finished initialization again if it was not sent yet. */
    public final void reload() {
        // This does nothing until initialized is set.
        if (initialized) {
            executor.execute(new InitFinishedTask(this));
        }
    }

    private void finishWhenAdaptersDone() {
        synchronized (this) {
            // Ready is checked and set under one lock, so only one caller finishes. While adapters
            // are still pending, nothing happens.
            if (ready || !adapterStates.allDone()) {
                return;
            }
            ready = true;
        }
        // The latency is the elapsed time since start, narrowed to an int.
        recordInitResult(this, SDK_NAME, true, "", (int) (clock.elapsedRealtime() - startTime));
        // Both futures complete only after the SDK entry is marked ready, so callbacks always see
        // it as ready.
        future.setValue(Boolean.TRUE);
        statusFuture.setValue(Boolean.TRUE);
        executor.execute(new InitFinishedTask(this));
    }

    /** Which adapters are still initializing. */
    public static final class AdapterStates {
        private final Set<String> pending = new HashSet<>();
        private final Map<String, String> failures = new LinkedHashMap<>();

        public final synchronized void markReady(String adapterName) {
            pending.remove(adapterName);
        }

        /**
         * A failed adapter counts as done, and its error is kept under its name.
         */
        public final synchronized void markFailed(String adapterName, String error) {
            pending.remove(adapterName);
            failures.put(adapterName, error);
        }

        public final synchronized boolean allDone() {
            // This is true whenever nothing is pending, including when no adapter was ever added.
            return pending.isEmpty();
        }
    }

    /** Tasks held back until initialization has finished; execute runs the action on each and empties the queue. */
    public static final class TaskQueue {
        private final List<Task> tasks = new ArrayList<>();

        public final synchronized void add(Task task) {
            tasks.add(task);
        }

        /**
         * The queue is snapshotted and cleared under the lock, then the actions run outside it.
         * Tasks added by an action wait for the next execute.
         */
        public final void execute(java.util.function.Consumer<Task> action) {
            List<Task> queued;
            synchronized (this) {
                queued = new ArrayList<>(tasks);
                tasks.clear();
            }
            for (Task task : queued) {
                action.accept(task);
            }
        }
    }
}
