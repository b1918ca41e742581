/*
 * Wires a small dependency graph. The holder itself and the required config are each wrapped as a
 * lazy, a record source is built from the config lazy, and a record store is built from the holder
 * and source, then cached. The order matters because each step uses the providers made before it.
 * newComponent hands out builders tied to this holder and the component passed in.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Objects;

public final class ComponentHolder2 implements RecordComponent {
    public final ComponentHolder2 self = this;
    public final AppComponent5 component;
    public final Context context;
    public final Lazy<RecordStore> storeProvider;
    public final Lazy<RecordComponent> lazyInstance;
    public final Lazy<InstanceConfig> providerInstance;
    public final Lazy<RecordSource> sourceProvider;
    public final InstanceConfig instance;

    public ComponentHolder2(AppComponent5 component, Context instance, InstanceConfig config) {
        this.component = component;
        this.context = instance;
        this.instance = config;
        this.lazyInstance = InstanceFactory.create(this.self);
        // A null config fails here with this message, after the field has already been assigned.
        Objects.requireNonNull(config, "instance cannot be null");
        this.providerInstance = InstanceFactory.create(config);
        this.sourceProvider = new RecordSourceProvider(this.providerInstance);
        Lazy provider = new RecordStoreProvider(this.lazyInstance, this.sourceProvider);
        // Wrap in a caching provider unless it already is one.
        this.storeProvider = !(provider instanceof ConstantSupplier) ? new ConstantSupplier<>(provider) : provider;
    }

    @Override
    public final RecordBuilder newComponent() {
        return new RecordBuilder(this.component, this.self);
    }
}
