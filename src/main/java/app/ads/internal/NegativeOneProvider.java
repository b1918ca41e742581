/*
 * Shared supplier whose get returns -1, autoboxed to an Integer, on every call.
 */
package app.ads.internal;

public final class NegativeOneProvider implements NullableSupplier {
   public static final NullableSupplier INSTANCE = new NegativeOneProvider();

   @Override
   public Object get() {
       return -1;
   }
}
