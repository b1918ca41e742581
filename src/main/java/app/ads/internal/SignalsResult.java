package app.ads.internal;

/** The signals that AdFormatCallable collects for SignalProvider2 (null when signals are off or no format asks for them). */
public final class SignalsResult {
    public final Object signals;

    /**
     * A null signals value is allowed and means no signals were collected.
     */
    public SignalsResult(Object signals) {
        this.signals = signals;
    }
}
