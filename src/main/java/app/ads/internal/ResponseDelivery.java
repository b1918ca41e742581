/*
 * Posts request outcomes to a Handler's thread. Each outcome is wrapped, together with its
 * request, in a ResponseDispatchRunnable that the handler runs later. postResponse marks the
 * request delivered under its lock before posting. postError wraps the error in a ResponseWrapper
 * and posts it with no follow-up runnable.
 */
package app.ads.internal;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ResponseDelivery {

    public final Executor executor;

    public ResponseDelivery(final Handler handler) {
        // Wrap the handler in an Executor.
        this.executor = new HandlerExecutor(handler);
    }

    public final void postResponse(Request<?> request, ResponseWrapper<?> response, Runnable runnable) {
        // The flag is set under request.lock, and before the runnable is posted, so it is already
        // true when the dispatch runs.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((HandlerExecutor) executor).handler.post(new ResponseDispatchRunnable(request, response, runnable));
    }

    public final void postError(Request<?> request, ErrorWrapper error) {
        request.addMarker("post-error");
        ResponseWrapper<?> response = new ResponseWrapper<Object>(error);
        ((HandlerExecutor) executor).handler.post(new ResponseDispatchRunnable(request, response, null));
    }
}
