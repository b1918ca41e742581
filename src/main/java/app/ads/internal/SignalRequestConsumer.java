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
    public final void accept(Object obj) {
        String message = (String) obj;

        if (!context.getConfig().signalsEnabled) {
            errorSink.enqueue(message);
            return;
        }

        ServiceLocator serviceLocator = ServiceLocator.instance;
        long time = serviceLocator.lifecycleHelper.getTime();
        String adUnitId = context.getUnitInfo().adUnitId;
        AdAvailability adAvailability = serviceLocator.navigationHandler;
        boolean available = AdAvailability.isAvailable(context.getContext());
        int availabilityFlag = available ? 2 : 1;

        SignalRequest request = new SignalRequest(time, adUnitId, message, availabilityFlag);
        executor.execute(new SignalTask(executor, request));
    }



}
