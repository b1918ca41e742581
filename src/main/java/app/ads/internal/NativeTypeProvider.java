/*
 * Provider that returns the constant string "native" on every get().
 */
package app.ads.internal;

public final class NativeTypeProvider implements Lazy {
    @Override
    public final Object get() {
        return "native";
    }
}
