/*
 * Holds one shared SignalsRendererSupplier, created when the class is first initialized.
 */
package app.ads.internal;

public final class SharedHolder {
    public static final SignalsRendererSupplier instance = new SignalsRendererSupplier();
}
