/*
 * Delivers a finished request's outcome on run. A canceled request is finished with a cancel
 * marker and nothing else happens. Otherwise the result goes to the request, or the error goes to
 * its delivery callback. Then the request is marked as intermediate or finished, and the optional
 * callback runs last.
 */
package app.ads.internal;

public final class ResponseDispatchRunnable implements Runnable {

    public ResponseDispatchRunnable(Request request, ResponseWrapper requestHolder, Runnable runnable) {
        responder = request;
        this.request = requestHolder;
        callback = runnable;
    }

    @Override
    public final void run() {
        // Cancellation is checked at delivery time. On this early return neither the response nor
        // the trailing callback is delivered.
        if(responder.isCanceled()) {
            responder.finish("canceled-at-delivery");
            return;
        }
        ResponseWrapper requestHolder = request;
        boolean flag;
        if(requestHolder.error == null)
            flag = true;
        else
            flag = false;
        if(flag)
            responder.deliverResponse(requestHolder.result);
        else {
            Request request1 = responder;
            ResponseCallback2 responseCallback;
            // The delivery callback is read under the request's lock. When it is null, the error
            // is not passed on.
            synchronized(request1.lock) {
                responseCallback = request1.delivery;
            }
            if(responseCallback != null)
                responseCallback.onResponse(requestHolder.error);
        }
        // An intermediate response only adds a marker, so finish is not called for it.
        if(request.intermediate)
            responder.addMarker("intermediate-response");
        else
            responder.finish("done");
        if(callback != null)
            callback.run();
    }

    public final Request responder;
    public final ResponseWrapper request;
    public final Runnable callback;
}
