/*
 * Builder for a CipherInput message with setters for tag, count, message and timestamp; each
 * returns the builder for chaining and, if the builder was already built, calls copyOnWrite and
 * clears the flag before writing.
 */
package app.ads.internal;

public final class EventBuilder extends BaseBuilder<CipherInput, EventBuilder> implements ObjectFactory {
    public EventBuilder() {
        super(CipherInput.getDefaultInstance());
    }

    public final EventBuilder setTag(String tag) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        CipherInput.setTag(instance, tag);
        return this;
    }

    public final EventBuilder setCount(int count) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        CipherInput.setCount(instance, count);
        return this;
    }

    public final EventBuilder setMessage(String message) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        CipherInput.setMessage(instance, message);
        return this;
    }

    public final EventBuilder setTimestamp(long timestamp) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        CipherInput.setTimestamp(instance, timestamp);
        return this;
    }

    /**
     * Behaves like the no-argument constructor; the access argument is not used.
     */
    public EventBuilder(BuilderAccess access) {
        super(CipherInput.getDefaultInstance());
    }
}
