/*
 * Turns a SignalRequest into a future of its parsed response from a shared SignalService. Requests
 * whose name AdAvailability accepts get a future built from ConstantResult(1) and never touch the
 * service state. Other requests go through the service's single in-flight load, which is guarded
 * by its state lock. Either future is then bounded by a flag-driven timeout, has its failures
 * remapped, and has its value parsed by JsonResponseParser on this resolver's executor.
 */
package app.query;

import android.os.Binder;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import ads.dialog.AdAvailability;
import app.ads.internal.AdGlobals2;
import app.ads.internal.AdConfig4;
import app.ads.internal.AdsHelpers;
import app.ads.internal.ChainedFailureMapper;
import app.ads.internal.ConstantResult;
import app.ads.internal.CustomExecutorService;
import app.ads.internal.ExecutorHolder2;
import app.ads.internal.FlagConfig;
import app.ads.internal.FutureWrapper;
import app.ads.internal.ImmediateFailedFuture;
import app.ads.internal.ListenableFuture;
import app.ads.internal.AsyncFunction;
import app.ads.internal.ServiceState;
import app.ads.internal.SettableFutureWrapper;
import app.ads.internal.SignalRequest;
import app.ads.internal.SignalService;
import ads.signals.ServiceLocator;

public final class SignalResolver implements AsyncFunction {
    public final Executor executor;
    public final SignalService service;

    public SignalResolver(Executor executor, SignalService signalService) {
        this.executor = executor;
        this.service = signalService;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The input must be a SignalRequest; its name picks the path below.
        SignalRequest signalRequest = (SignalRequest) obj;
        SignalService signalService = this.service;
        Objects.requireNonNull(signalService);
        String sourceInfo = signalRequest.name;
        AdAvailability adAvailability = ServiceLocator.instance.navigationHandler;
        ListenableFuture listenableFuture;
        if (AdAvailability.isAvailable(sourceInfo)) {
            ConstantResult constantResult = new ConstantResult(1);
            listenableFuture = new ImmediateFailedFuture<>(constantResult);
        } else {
            ServiceState serviceState = signalService.state;
            synchronized (serviceState.lock) {
                // Only the first request starts the loader; later ones share its future.
                if (serviceState.inProgress) {
                    listenableFuture = serviceState.future;
                } else {
                    serviceState.inProgress = true;
                    serviceState.request = signalRequest;
                    serviceState.connect();
                    SettableFutureWrapper settableFutureWrapper = serviceState.future;
                    // Disconnect runs on the main executor once the shared future completes,
                    // whatever its outcome.
                    Runnable runnable = () -> serviceState.disconnect();
                    CustomExecutorService customExecutorService = ExecutorHolder2.mainExecutor;
                    settableFutureWrapper.future.addListener(runnable, customExecutorService);
                    listenableFuture = serviceState.future;
                }
            }
        }
        // The UID is read here, on the incoming thread, because Binder reports the caller only for
        // that thread's current transaction. It is later passed to the failure mapper.
        int callingUid = Binder.getCallingUid();
        FutureWrapper wrap = FutureWrapper.wrap(listenableFuture);
        FlagConfig flagConfig = AdConfig4.timeoutFlag;
        // The timeout is a whole number of seconds read from a flag. For example, a value of 10
        // bounds the wait at ten seconds.
        Integer num = (Integer) AdGlobals2.flags.reader.read(flagConfig);
        // The stages run in this order. The timeout is scheduled on the service executor. Any
        // Throwable goes to ChainedFailureMapper on the loader executor, together with the request
        // and the caller UID. A successful value reaches JsonResponseParser on this.executor.
        return AdsHelpers.transform(AdsHelpers.catchingAsync((FutureWrapper) AdsHelpers.withTimeout(wrap, num.intValue(), TimeUnit.SECONDS, signalService.executor), Throwable.class, new ChainedFailureMapper(signalService, signalRequest, callingUid), signalService.loaderExecutor), new JsonResponseParser(signalRequest), this.executor);
    }
}
