/*
 * Provider that returns a fresh DefaultState on every get call.
 */
package app.ads.internal;

public final class DefaultFactory implements AdProvider {
    @Override
    public final Object get() {
        return new DefaultState();
    }
}
