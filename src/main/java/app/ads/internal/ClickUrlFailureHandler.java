/*
 * Turns a failure while preparing a click URL into a fixed fallback string, first reporting the
 * error to the network client when the attestation flag is on.
 */
package app.ads.internal;

import ads.signals.ServiceLocator;

public final class ClickUrlFailureHandler implements ExceptionHandler2 {
    public static final ExceptionHandler2 INSTANCE = new ClickUrlFailureHandler();

    @Override
    public final Object apply(Object value) {
        // The input must be a Throwable, or the cast throws ClassCastException.
        Throwable error = (Throwable)value;
        EventConsumer<AdWebView> consumer = UrlDecorator.primaryFilter;
        if (Flags.attestation.get()) {
            ServiceLocator locator = ServiceLocator.instance;
            EngineHost networkClient = locator.networkClient;
            networkClient.reportFailure(error, "prepareClickUrl.attestation1");
        }

        return "failure_click_attok";
    }
}
