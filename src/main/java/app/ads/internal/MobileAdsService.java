/*
 * Mobile-ads entry point that carries out SDK setup and app-wide settings through collaborators
 * passed to the constructor. initialize runs once under the instance lock. It prepares flags, the
 * network client and the cookie store, then starts the adapter registry. It also hooks settings
 * sync and an optional task queue to settings changes, and starts the event bus. The two start
 * methods choose an id and pass it to the shared thread pool when flags allow. Volume and mute are
 * stored in a shared VolumeState under that object's own lock. Most paths read flags from
 * AdGlobals2, and AdConfig4.init runs before those reads.
 */
package app.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import ads.dialog.AdAvailability;
import ads.dialog.AdTask;
import ads.api.internal.util.SettingsStore;
import ads.dialog.PlayerControls;
import ads.dialog.VolumeState;
import ads.signals.ServiceLocator;
import ads.util.AdsUtil;
import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;

public final class MobileAdsService extends MobileAdsSettingManagerStub {

    public final SdkVersionInfo settings;
    public final AdConfig3 initializer;
    public final MediationAdapterFactory<SettingWrapper, AdapterListener> configMap;
    public final AdapterManager registry;
    public final SettingsSync executor;
    public final DebugMenuHelper debugMenu;
    public final SignalTaskQueue taskQueue;
    public final InspectorEventBus eventBus;
    /**
     * Read and written only inside synchronized initialize.
     */
    @GuardedBy("this")
    public boolean initialized;
    public final Context context;


    public MobileAdsService(Context context, SdkVersionInfo settings, AdConfig3 initializer,
                            MediationAdapterFactory<SettingWrapper, AdapterListener> configMap,
                            SettingsSync executor, AdapterManager registry,
                            DebugMenuHelper debugMenu, SignalTaskQueue taskQueue, InspectorEventBus eventBus) {
        this.context = context;
        this.settings = settings;
        this.initializer = initializer;
        this.configMap = configMap;
        this.executor = executor;
        this.registry = registry;

        this.debugMenu = debugMenu;
        this.taskQueue = taskQueue;
        this.eventBus = eventBus;
        initialized = false;
    }


    @Override
    public final void setRequestSettings(AppSettings requestSettings) {
        DebugMenuHelper adDebugMenuFactory = debugMenu;
        Context context = this.context;
        // With no debug helper wired, the call fails here, before anything is recorded.
        Objects.requireNonNull(adDebugMenuFactory);

        // A fresh dispatcher pair is taken on each call; its clock supplies the timestamp recorded
        // with decision -1.
        ParsedPair pair = BaseComponent.getInstance(context).newDispatcher();
        pair.second.onDecision(-1, pair.first.currentTimeMillis());
        FlagConfig<Boolean> debugFlag = AdConfig4.DEBUG_SIGNALS_ENABLED;
        if (AdGlobals2.instance.flags.get(debugFlag).booleanValue()) {

            if (adDebugMenuFactory.isEnabled(context)) {
                if (DebugMenuHelper.isDebugDevice(context)) {
                    synchronized (adDebugMenuFactory.lock) {
                    }
                }
            }
        }
    }

    @Override
    public final void addInitializationCallback(ItemListCallback adInspectorListener) {
        AdapterManager adapterLoader = registry;
        SettableFutureWrapper settableFuture = adapterLoader.statusFuture;
        final ItemListCallbackTask adViewManager = new ItemListCallbackTask(adapterLoader, adInspectorListener);
        final Executor executor = adapterLoader.executor;
        // The callback runs on the adapter manager's executor once the status future completes.
        settableFuture.future.addListener(adViewManager, executor);
    }

    @Override
    public final synchronized void startWithId(String str) {
        AdConfig4.init(context);
        // TextUtils.isEmpty treats null as empty, so a null or "" id starts nothing.
        if (!TextUtils.isEmpty(str)) {
            FlagConfig<Boolean> startFlag = AdConfig4.ID_START_ENABLED;
            if (AdGlobals2.instance.flags.get(startFlag).booleanValue()) {
                ServiceLocator.instance.threadPool.start(context, settings, true, null, str, null, null);
            }
        }


    }

    @Override
    public final synchronized float getAppVolume() {
        return ServiceLocator.instance.baseClient.getVolume();
    }

    @Override
    public final List<SessionInfo> getAdInspectorList() {
        return registry.getStatuses();
    }

    @Override
    public final String getVersionString() {
        return settings.versionName;
    }


    @Override
    public final synchronized boolean isAppMuted() {
        return ServiceLocator.instance.baseClient.isMuted();
    }

    @Override
    public final void updateSettings(String str) {
        executor.update(str);
    }

    @Override
    public final void openDebugMenu(IObjectWrapper objectWrapper, String str) {
        Context context;
        // If either the wrapper or the context it unwraps to is null, the method only logs and
        // returns, and no menu is shown.
        if (objectWrapper == null) {
            AdsUtil.logError("Wrapped context is null. Failed to open debug menu.");
            return;
        } else if ((context = (Context) ObjectWrapper.unwrap(objectWrapper)) == null) {
            AdsUtil.logError("Context is null. Failed to open debug menu.");
            return;
        }

        final AdTask task = new AdTask(context);
        task.label = str;
        task.versionName = settings.versionName;
        task.show();
    }

    @Override
    public final void setPluginListener(PluginListener initializationStatus) {
        // compareAndSet against null keeps the first listener set; later calls leave it unchanged.
        initializer.pluginListener.compareAndSet(null, initializationStatus);
    }

    @Override
    public final void startWithCallback(String str, IObjectWrapper callbackWrapper) {
        String id;
        Runnable callback;
        AdConfig4.init(context);
        FlagConfig<Boolean> lookupFlag = AdConfig4.CONTEXT_LOOKUP_ENABLED;
        AdGlobals2 adGlobals2 = AdGlobals2.instance;
        // The id comes from a context lookup only when the lookup flag is on; otherwise it starts
        // as "".
        if (adGlobals2.flags.get(lookupFlag).booleanValue()) {
            AdAvailability availability = ServiceLocator.instance.navigationHandler;
            id = AdAvailability.lookup(this.context);
        } else {
            id = "";
        }
        boolean shouldStart = true;
        // An empty lookup result falls back to str. For example, flag off and str "abc" gives id
        // "abc". If both are empty, the method returns at 464.
        if (true == TextUtils.isEmpty(id)) {
            id = str;
        }

        if (TextUtils.isEmpty(id)) {
            return;
        }

        FlagConfig<Boolean> startFlag = AdConfig4.ID_START_ENABLED;
        // If the callback flag is on, completion wraps the unwrapped Runnable and the start always
        // happens. Otherwise completion is null and anyEnabled reduces to the id-start flag, so
        // with both flags off nothing starts.
        boolean anyEnabled = adGlobals2.flags.get(startFlag).booleanValue() | adGlobals2.flags.get(AdConfig4.CALLBACK_ENABLED).booleanValue();
        ExecuteRunnable completion;
        if (adGlobals2.flags.get(AdConfig4.CALLBACK_ENABLED).booleanValue()) {
            callback = (Runnable) ObjectWrapper.unwrap(callbackWrapper);
            completion = new ExecuteRunnable(this, callback);
        } else {
            completion = null;
            shouldStart = anyEnabled;
        }

        if (shouldStart) {
            ServiceLocator.instance.threadPool.start(this.context, this.settings, true, null, id, null, completion);
        }

    }

    @Override
    public final void setAdInspectorClosedListener(AdServiceCallback adInspectorCloseListener) {
        eventBus.register(adInspectorCloseListener, TriggerSource.API);
    }

    @Override
    public final void openAdInspector() {
        registry.blocked = false;
    }

    @Override
    public final synchronized void initialize() {
        // A second call only logs a warning; the flag check and setting happen under the same
        // lock, so concurrent calls cannot both pass.
        if (initialized) {
            AdsUtil.logWarning("Mobile ads is initialized already.");
            return;
        }
        AdConfig4.init(context);

        ServiceLocator uploadServiceLocator = ServiceLocator.instance;
        uploadServiceLocator.networkClient.initialize(context, settings);
        uploadServiceLocator.cookieStore.initialize(context);

        // The flag is set before the registry and listeners start, so repeat calls still return
        // early even if a later step throws.
        initialized = true;
        registry.start();

        final SettingsSync settingsSync = executor;
        Objects.requireNonNull(settingsSync);
        // getSettings must return a SettingsStore, otherwise the cast below throws; the listener
        // is added before the first sync is queued, so later setting changes reach it.
        PlayerControls uploadTrigger = uploadServiceLocator.networkClient.getSettings();
        OwnerNotifier configListener = new OwnerNotifier(settingsSync);
        ((SettingsStore) uploadTrigger).listeners.add(configListener);
        settingsSync.executor.execute(() -> settingsSync.sync());

        FlagConfig<Boolean> queueFlag = AdConfig4.TASK_QUEUE_ENABLED;
        AdGlobals2 adGlobals2 = AdGlobals2.instance;
        // The task queue is hooked to settings changes and its pending work run only when this
        // flag is on; the same settings-then-execute order applies.
        if (adGlobals2.flags.get(queueFlag).booleanValue()) {
            final SignalTaskQueue queue = this.taskQueue;
            Objects.requireNonNull(queue);
            PlayerControls queueTrigger = uploadServiceLocator.networkClient.getSettings();
            final TaskQueueListener queueListener = new TaskQueueListener(queue);
            ((SettingsStore) queueTrigger).listeners.add(queueListener);
            queue.executor.execute(() -> queue.runPending());
        }
        eventBus.start();
        FlagConfig<Boolean> postInitFlag = AdConfig4.POST_INIT_ENABLED;
        if (adGlobals2.flags.get(postInitFlag).booleanValue()) {
            // When the post-init flag is on, ResetFlagTask runs on the default executor after the
            // event bus has started.
            ExecutorHolder2.defaultExecutor.execute(new ResetFlagTask(this));
        }
    }

    @Override
    public final synchronized void setAppVolume(float volume) {
        float f = volume;
        VolumeState volumeState = ServiceLocator.instance.baseClient;
        // The write holds the VolumeState monitor as well as this service's lock.
        synchronized (volumeState) {
            volumeState.volume = f;
        }

    }

    @Override
    public final synchronized void setAppMuted(boolean z) {

        boolean z2 = z;
        VolumeState volumeState = ServiceLocator.instance.baseClient;
        synchronized (volumeState) {
            volumeState.muted = z2;
        }

    }
}
