/*
 * Provider whose get returns null on every call.
 */
package app.ads.internal;

public final class NullSupplier implements AdProvider<Object> {

    @Override
    public final Object get() {
        return null;
    }
}
