/*
 * Callable that builds a SignalRequest. It blocks on the future for the Bundle and combines that
 * Bundle with the fields of requestContext.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ResponseBuilder implements Callable {

    public final RequestContext requestContext;

    public final ListenableFuture future;

    public ResponseBuilder(RequestContext requestContext, ListenableFuture future) {
        super();
        this.requestContext = requestContext;
        this.future = future;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        RequestContext requestContext = this.requestContext;
        Future future = this.future;
        // Fails with NullPointerException before waiting on the future if the context is null.
        Objects.requireNonNull(requestContext);
        // future.get() blocks, and it passes on InterruptedException or ExecutionException.
        // infoSupplier is resolved through two get calls at call time, and the last two arguments
        // are always null.
        return new SignalRequest((Bundle) future.get(), requestContext.params, requestContext.versionInfo,
                requestContext.appInfo, requestContext.packageName, requestContext.permissions,
                requestContext.infoSupplier.get().get(), requestContext.requestId, null, null);
    }
}
