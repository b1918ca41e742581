/*
 * Holds one shared NullSupplier instance, created when the class is first initialized.
 */
package app.ads.internal;

public final class SignalHolder2 {
    public static final NullSupplier instance = new NullSupplier();
}
