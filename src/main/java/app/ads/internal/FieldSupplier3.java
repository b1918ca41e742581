package app.ads.internal;

/** Provider of the second object that a native ad component's module was given. */
public final class FieldSupplier3 implements Lazy {
    public final ConfigHolder4 owner;

    public FieldSupplier3(ConfigHolder4 owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Read on each call, so later changes to owner show.
        return this.owner.second;
    }
}
