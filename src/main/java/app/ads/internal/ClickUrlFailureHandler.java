package app.ads.internal;

import ads.signals.ServiceLocator;

public final class ClickUrlFailureHandler implements ExceptionHandler2 {
    public static final ExceptionHandler2 INSTANCE = new ClickUrlFailureHandler();

    @Override
    public final Object apply(Object value) {
        Throwable error = (Throwable)value;
        EventConsumer<EventSource> consumer = EventConsumers.defaultConsumer;
        if (Flags.attestation.get()) {
            ServiceLocator locator = ServiceLocator.instance;
            NetworkClient networkClient = locator.networkClient;
            networkClient.log(error, "prepareClickUrl.attestation1");
        }

        return "failure_click_attok";
    }
}
