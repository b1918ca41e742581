/*
 * Connection callback that runs a config load once per shared ServiceHolder3. On the first
 * onConnected it submits a ConfigLoadTask to the default executor and ties that task to the
 * owner's future. onConnectionSuspended does nothing.
 */
package app.ads.internal;

import android.os.Bundle;

import app.connection.BaseClient;

public final class ConfigLoadCallback implements BaseClient.ConnectionCallbacks {
    public final ServiceHolder3 state;
    public final CacheRequest request;
    public final SettableFutureWrapper owner;

    @Override
    public final void onConnected(Bundle bundle) {
        ConfigLoadCallback callback = this;
        synchronized (callback.state.lock) {
            // The flag is checked and set under the state's lock, so repeated connections start at
            // most one load. It stays true even when no client exists and nothing is submitted.
            boolean isConnected = callback.state.connected;
            if (!isConnected) {
                callback.state.connected = true;
                CacheServiceClient client = callback.state.client;
                if (client == null) return;
                ListenableFuture future = ExecutorHolder2.defaultExecutor.submit(new ConfigLoadTask(callback, client, callback.request, callback.owner));
                SettableFutureWrapper owner = callback.owner;
                // Once the owner's future completes, a CancelFutureRunnable runs on the main
                // executor with that future and the submitted task.
                owner.future.addListener(new CancelFutureRunnable(owner, future), ExecutorHolder2.mainExecutor);
            }

        }
    }

    public ConfigLoadCallback(ServiceHolder3 state, CacheRequest request, SettableFutureWrapper owner) {
        this.state = state;
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }
}
