/*
 * Supplies the same boxed integer, 265, on every get call.
 */
package app.ads.internal;

public final class ConstantSupplier2 implements NullableSupplier {
    @Override
    public final Object get() {
        return 265;
    }
}
