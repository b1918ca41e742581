/*
 * Immutable holder for a single SignalProvider, kept in the public field key.
 */
package app.ads.internal;

public final class SignalHolder {
    public final SignalProvider key;

    public SignalHolder(SignalProvider key) {
        this.key = key;
    }
}
