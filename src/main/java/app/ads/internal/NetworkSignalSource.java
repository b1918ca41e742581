package app.ads.internal;

import android.content.Context;

/** Signal source of the device's network state (carrier, network and phone type, metered): read on the executor by a NetworkInfoCollector. */
public final class NetworkSignalSource implements Lazy<ListenableFuture<NetworkStateBundler>> {
    public final Context context;
    public final CustomExecutorService executor;

    public NetworkSignalSource(Context context, CustomExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public ListenableFuture<NetworkStateBundler> get() {
        // Each get submits a new collector run to the executor. Calls never share a result, and
        // each one reads the network state afresh.
        return executor.submit(() -> (NetworkStateBundler) new NetworkInfoCollector(this).call());
    }
}
