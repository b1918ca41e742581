/*
 * Holds one MapSupplier instance, created at class initialization.
 */
package app.ads.internal;

public final class ConstantsHolder2 {
   public static final MapSupplier INSTANCE = new MapSupplier();
}
