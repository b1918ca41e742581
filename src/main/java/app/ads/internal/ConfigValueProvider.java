/*
 * Supplies the adapter class name stored on the given adapter info, read fresh on each get call.
 */
package app.ads.internal;

public final class ConfigValueProvider implements AdProvider {
    public final AdapterInfo holder;

    public ConfigValueProvider(AdapterInfo adapterInfo) {
        this.holder = adapterInfo;
    }

    @Override
    public final Object get() {
        return this.holder.adapterClassName;
    }
}
