/*
 * Supplier whose get always returns the boxed Integer -1.
 */
package app.ads.internal;

public final class MinusOneSupplier implements NullableSupplier {
   @Override
   public final Object get() {
      return -1;
   }
}
