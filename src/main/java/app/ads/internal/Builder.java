/*
 * Mutable builder for a ClientConfig message, seeded with the default instance, where each setter
 * runs the same copy-on-write step before it changes the shared instance field.
 */
package app.ads.internal;

/** Builder for {@link ClientConfig}. */
public final class Builder
        extends BaseBuilder<ClientConfig, Builder>
        implements ObjectFactory {

    public Builder() {
        super(ClientConfig.getDefaultInstance());
    }

    public final Builder clearFields() {
        // After a build, copyOnWrite runs before the change and isBuilt is reset, so later setters
        // in the same chain skip the copy.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientConfig.clearRevision(instance);
        return this;
    }

    public final Builder setField(KeyVersionMessage key) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientConfig.setSettings(instance, key);
        return this;
    }

    public Builder(EmptyPlaceholderTwo collectionProvider) {
        super(ClientConfig.getDefaultInstance());
    }
}
