/*
 * Failure handler for click-URL preparation. It reports the error only when the attestation flag
 * is on, and it returns the stored URL in every case.
 */
package app.ads.internal;

import ads.signals.ServiceLocator;

public final class ClickUrlMapper implements ExceptionHandler2 {
    public final String url;

    public ClickUrlMapper(String str) {
        this.url = str;
    }

    // On failure the original click URL is returned unchanged.
    @Override
    public final Object apply(Object x) {
        String str = this.url;
        Throwable error = (Throwable) x;
        EventConsumer<AdWebView> filter = UrlDecorator.primaryFilter;
        // The flag controls only the reporting; the return value does not depend on it.
        if (((Boolean) Flags.attestationFlag.get()).booleanValue()) {
            ServiceLocator.instance.networkClient.reportFailure(error, "prepareClickUrl.attestation2");
        }
        return str;
    }
}
