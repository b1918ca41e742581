/*
 * A provider whose get() returns a new EmptyMarker on every call.
 */
package app.ads.internal;

public final class DefaultProvider implements AdProvider {
    public DefaultProvider(Object factoryConfig) {
    }

    @Override
    public final Object get() {
        return new EmptyMarker();
    }
}
