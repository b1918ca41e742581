package app.ads.internal;

/** Base of the generated message builders (GeneratedMessageLite.Builder): setters change instance in place; once built, the next change works on a copy. */
public abstract class BaseBuilder<M extends ProtoMessage4<M, ?>, B extends BaseBuilder<M, B>> implements Cloneable, ObjectFactory {
    public final M defaultInstance;
    public M instance;
    public boolean isBuilt;

    protected BaseBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Starts on a mutable copy, so the shared default instance is never changed.
        this.instance = defaultInstance.newMutableInstance();
        this.isBuilt = false;
    }

    /** Before a change: a built message is replaced by a mutable copy, so the built one stays as it was. */
    public final void copyOnWrite() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
    }

    public final void copyOnWriteInternal() {
        // Swaps in a copy but leaves isBuilt alone; copyOnWrite clears it afterwards.
        instance = instance.mutableCopyOf();
    }

    public final M buildPartial() {
        // Freezes the message only once, and later calls return the same instance until a change
        // makes a copy.
        if (!isBuilt) {
            instance.makeImmutable();
            isBuilt = true;
        }
        return instance;
    }

    public final M build() {
        M result = buildPartial();
        // The check comes after freezing, so on a missing required field the message stays built
        // and the next change copies it.
        if (!result.isInitialized()) {
            throw new IllegalStateException("Message was missing required fields.");
        }
        return result;
    }

    /** Adds the fields of the message read from data[offset, offset + length) to this builder's message. */
    @SuppressWarnings("unchecked")
    public final B mergeFrom(byte[] data, int offset, int length, ExtensionRegistry registry) throws InvalidProtocolException {
        // Copies first, so a message that was already built is not changed by the merge.
        copyOnWrite();
        M parsed = ProtoMessage4.parsePartialFrom(defaultInstance, data, offset, length, registry);
        UnknownFieldSet merged = UnknownFieldSet.newInstance();
        // Unknown fields of the current message are stored first, then those of the parsed
        // message.
        for (UnknownFieldSet fields : new UnknownFieldSet[] {instance.unknownFields, parsed.unknownFields}) {
            for (int i = 0; i < fields.count; i++) {
                merged.storeField(fields.tags[i], fields.objects[i]);
            }
        }
        instance.unknownFields = merged;
        return (B) this;
    }

    @Override
    public final M create() {
        // Returns the default instance, not the message being built.
        return defaultInstance;
    }
}
