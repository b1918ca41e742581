package app.ads.internal;

/**
 * Builder for Payload. Each setter copies the shared instance before writing if it was already
 * built.
 */
public final class PayloadBuilder extends BaseBuilder<Payload, PayloadBuilder> implements MessageAccessor {
    public PayloadBuilder() {
        super(Payload.getDefaultInstance());
    }

    public final PayloadBuilder addEntry(ConfigBuilder3 value) {
        // Copies first so a message that was already built is not changed.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        Payload.setInnerConfig(instance, value.build());
        return this;
    }

    public final PayloadBuilder finish() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        // Must follow the copy-on-write check, as in addEntry.
        Payload.setVersion(instance);
        return this;
    }

    public PayloadBuilder(PayloadAccess access) {
        super(Payload.getDefaultInstance());
    }
}
