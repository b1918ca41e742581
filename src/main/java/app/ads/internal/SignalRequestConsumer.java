/*
 * Handles the string result of a signal request. If the web view's ad unit is not real-time, the
 * string is queued on the UrlPrecacheQueue. Otherwise a SignalTask is built with the current time,
 * the ad unit id, the string and an availability flag, and posted to the MetricsReporter inside a
 * SignalRunnable. Failures are ignored.
 */
package app.ads.internal;

import ads.signals.ServiceLocator;
import ads.dialog.AdAvailability;

public final class SignalRequestConsumer implements Callback {

    public final AdWebView context;
    public final UrlPrecacheQueue errorSink;
    public final MetricsReporter executor;

    public SignalRequestConsumer(AdWebView context, UrlPrecacheQueue errorSink, MetricsReporter executor) {
        this.context = context;
        this.errorSink = errorSink;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable t) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value must be a String, or this cast throws ClassCastException.
        String message = (String) obj;

        if (!context.getAdUnitInfo().realTime) {
            errorSink.enqueue(message);
            return;
        }

        ServiceLocator serviceLocator = ServiceLocator.instance;
        long time = serviceLocator.lifecycleHelper.currentTimeMillis();
        String adUnitId = context.getAdUnitInfo().adUnitId;
        AdAvailability adAvailability = serviceLocator.navigationHandler;
        boolean available = AdAvailability.isAvailable(context.getContext());
        // 2 when AdAvailability reports the context available, 1 otherwise.
        int availabilityFlag = available ? 2 : 1;

        SignalTask request = new SignalTask(time, adUnitId, message, availabilityFlag);
        executor.post(new SignalRunnable(executor, request));
    }



}
