/*
 * Records the outcome of one ad request. Both callbacks work out the time elapsed since
 * startTimeMillis and record it on the owner with a status code. When the owner's reporting is on,
 * the result also goes to the listener sink, and when the global sink flag is on, it also goes to
 * the general sink.
 */
package app.ads.internal;

import ads.util.AdsUtil;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class RequestCallback implements Callback {
    public final LoaderOwner owner;
    public final long startTimeMillis;
    public final String adUnitId;
    public final AdUnitInfo request;
    public final ParseErrorHandler listener;

    @Override
    public final void onSuccess(Object result) {
        // startTimeMillis must come from the same clock's elapsedRealtime, or the elapsed time is
        // wrong.
        long elapsedTimeMillis = owner.clock.elapsedRealtime() - startTimeMillis;
        // Status 0 marks success, and success passes no error to either sink.
        LoaderOwner.record(owner, adUnitId, 0, elapsedTimeMillis, request.extras);
        if (owner.reportingEnabled) {
            owner.listenerSink.dispatch(listener, request, 0, null, elapsedTimeMillis);
        }
        if (AdGlobals2.instance.flags.get(ConfigFlags.sinkReportingEnabled)) {
            owner.sink.put(request, elapsedTimeMillis, null);
        }
    }

    @Override
    public final void onFailure(Throwable thrown) {
        long elapsedTimeMillis = owner.clock.elapsedRealtime() - startTimeMillis;
        // The status defaults to 6 and is checked in order: timeout is 2, mediation instantiation
        // error 3, cancellation 4, WrappedException2 5, and a ServiceException whose derived code
        // is 3 becomes 1.
        int i = 6;
        if (thrown instanceof TimeoutException) {
            i = 2;
        } else if (thrown instanceof MediationInstantiationError) {
            i = 3;
        } else if (thrown instanceof CancellationException) {
            i = 4;
        } else if (thrown instanceof WrappedException2) {
            i = 5;
        } else if (thrown instanceof ServiceException && AdsUtil.errorFromThrowable(thrown).code == 3) {
            i = 1;
        }
        LoaderOwner.record(owner, adUnitId, i, elapsedTimeMillis, request.extras);
        if (owner.reportingEnabled) {
            // Only an AdLoadException is passed as the error; any other throwable sends null.
            owner.listenerSink.dispatch(listener, request, i, thrown instanceof AdLoadException ? (AdLoadException) thrown : null, elapsedTimeMillis);
        }
        if (AdGlobals2.instance.flags.get(ConfigFlags.sinkReportingEnabled)) {
            AdResponseParcel parcel = AdsUtil.errorFromThrowable(thrown);
            int i2 = parcel.code;
            // Example: derived code 3 or 0 with a parent whose id is non-empty is replaced by a
            // code-13 error built from that parent; without a parent the original error is kept.
            if ((i2 == 3 || i2 == 0) && parcel.parent != null && !parcel.parent.id.equals("")) {
                parcel = AdsUtil.errorFromThrowable(new AdLoadException(13, parcel.parent));
            }
            owner.sink.put(request, elapsedTimeMillis, parcel);
        }
    }

    public RequestCallback(LoaderOwner loaderOwner, long startTimeMillis, String adUnitId, AdUnitInfo request, ParseErrorHandler listener) {
        this.owner = loaderOwner;
        this.startTimeMillis = startTimeMillis;
        this.adUnitId = adUnitId;
        this.request = request;
        this.listener = listener;
    }
}
