/*
 * Provider that returns a new InstanceHolder on every call to get, never a shared instance.
 */
package app.ads.internal;

public final class NewInstanceFactory implements AdProvider {
    @Override
    public final Object get() {
        return new InstanceHolder();
    }
}
