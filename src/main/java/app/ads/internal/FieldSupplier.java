package app.ads.internal;

/**
 * Returns owner.config as read at each call, so later reassignments of that field show through.
 */
public final class FieldSupplier implements Lazy {
    public final ConfigHolder4 owner;

    public FieldSupplier(ConfigHolder4 owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return this.owner.config;
    }
}
