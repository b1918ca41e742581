/*
 * Provider that builds a new AdapterManager on every get call from lazily supplied dependencies.
 * get takes an executor, context, config, scheduler and clock from their Lazy fields, and reads
 * the weak context reference and the version info straight from the concrete providers behind two
 * other fields. It takes the default executor from ExecutorHolder2 and wraps a set from the
 * settings provider in a SettingsWrapper. A null weak reference or a null default executor fails
 * at once with the @Provides message.
 */
package app.ads.internal;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.util.Clock;

public final class AnalyticsModule implements AdProvider {
    public final Lazy<Executor> executorProvider;
    public final Lazy<Context> contextProvider;
    public final Lazy<WeakReference<Context>> weakContextProvider;
    public final Lazy<AdConfig3> configProvider;
    public final Lazy<ScheduledExecutorService> schedulerProvider;
    public final Lazy<Clock> clockProvider;
    public final Lazy<SdkVersionInfo> gateProvider;
    public final Lazy<SettingsWrapper> settingsProvider;

    @Override
    public final Object get() {
        Executor executor = this.executorProvider.get();
        Context context = this.contextProvider.get();
        // The field is cast to WeakContextProvider and its module's reference is read directly, so
        // any other Lazy type here fails with ClassCastException on get.
        WeakReference<Context> weakReference = ((WeakContextProvider) this.weakContextProvider).module.contextRef;
        Objects.requireNonNull(weakReference, "Cannot return null from a non-@Nullable @Provides method");
        CustomExecutorService customExecutorService = ExecutorHolder2.defaultExecutor;
        Objects.requireNonNull(customExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        AdConfig3 adConfig3 = this.configProvider.get();
        ScheduledExecutorService scheduledExecutorService = this.schedulerProvider.get();
        Clock clock = this.clockProvider.get();
        SdkVersionInfo sdkVersionInfo = ((NetworkSource) this.gateProvider).getVersionInfo();
        // The set comes from AdSetProvider2's adResultLazy rather than from the field's own get,
        // and each call wraps it in a fresh SettingsWrapper.
        Set set = ((AdSetProvider2) (Object) this.settingsProvider).adResultLazy.get();
        SettingsWrapper settingsWrapper = new SettingsWrapper(set);
        return new AdapterManager(executor, context, weakReference, customExecutorService, adConfig3, scheduledExecutorService, clock, sdkVersionInfo, settingsWrapper);
    }

    public AnalyticsModule(Lazy<Executor> executorProvider, Lazy<Context> contextProvider, Lazy<WeakReference<Context>> weakContextProvider, Lazy<Executor> executorProvider2, Lazy<AdConfig3> configProvider, Lazy<ScheduledExecutorService> schedulerProvider, Lazy<Clock> clockProvider, Lazy<SdkVersionInfo> gateProvider, Lazy<SettingsWrapper> settingsProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.weakContextProvider = weakContextProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
        this.gateProvider = gateProvider;
        this.settingsProvider = settingsProvider;
    }
}
