/*
 * Lazily produces a device-info future. It takes the battery-state future from the base provider
 * and chains an asynchronous step built by AdSizeFactory from this provider, run on the main
 * executor. The config, context and executor fields are not read here; AdSizeFactory receives this
 * whole object.
 */
package app.ads.internal;

import android.content.Context;

public final class DeviceInfoProvider3 implements Lazy<ListenableFuture<DeviceInfo>> {
    public final Lazy<ListenableFuture<BatteryState>> baseProvider;
    public final ParserConfig configProvider;
    public final Context context;
    public final EngineHost executor;

    public DeviceInfoProvider3(ExpiringCache<BatteryState> baseProvider,
                        ParserConfig configProvider, Context context, EngineHost executor) {
        this.baseProvider = baseProvider;
        this.configProvider = configProvider;
        this.context = context;
        this.executor = executor;
    }

    @Override
    public ListenableFuture<DeviceInfo> get() {
        return AdsHelpers
                .transformAsync(
                        baseProvider.get(),
                        new AdSizeFactory(this),
                        ExecutorHolder2.mainExecutor);
    }
}
