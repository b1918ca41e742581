/*
 * Starts or joins a single remote stream request and waits for its result. Under the client's
 * lock, a request already in progress is joined by reusing its future. Otherwise this task records
 * the request, connects, and arranges a disconnect for when the future completes. The wait happens
 * outside the lock, so other callers can join meanwhile.
 */
package app.ads.internal;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class StreamLoadTask implements Callable {
    public final AdRequestStreamLoader loader;
    public final SignalRequest request;

    public StreamLoadTask(AdRequestStreamLoader loader, SignalRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        AdRequestStreamLoader streamLoader = loader;
        SignalRequest signalRequest = request;
        RemoteAdRequestClient remoteAdRequestClient = streamLoader.client;
        SettableFutureWrapper<InputStream> settableFutureWrapper;
        synchronized (remoteAdRequestClient.lock) {
            if (remoteAdRequestClient.inProgress) {
                settableFutureWrapper = remoteAdRequestClient.future;
            } else {
                remoteAdRequestClient.inProgress = true;
                remoteAdRequestClient.request = signalRequest;
                remoteAdRequestClient.connect();
                SettableFutureWrapper settableFuture = remoteAdRequestClient.future;
                Runnable startLoad = () -> {
                    remoteAdRequestClient.disconnect();
                };
                // The disconnect runs on the main executor once the future completes.
                settableFuture.future.addListener(startLoad, ExecutorHolder2.mainExecutor);
                settableFutureWrapper = remoteAdRequestClient.future;
            }
        }
        // The timeout flag value is taken as seconds, so a value of 10 gives a ten-second wait.
        return settableFutureWrapper.get(((Integer) AdGlobals2.flags.reader.read(AdConfig4.timeoutFlag)).intValue(), TimeUnit.SECONDS);
    }
}
