package app.ads.internal;

/** Builder for {@link KeyParamsMessage}. */
public final class Builder
        extends BaseBuilder<KeyParamsMessage, Builder>
        implements ObjectFactory {

    public Builder() {
        super(KeyParamsMessage.getDefaultInstance());
    }

    public final Builder clearFields() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        KeyParamsMessage.clearField(instance);
        return this;
    }

    public final Builder setField(KeyVersionMessage key) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        KeyParamsMessage.setField(instance, key);
        return this;
    }

    public Builder(EmptyHolder collectionProvider) {
        super(KeyParamsMessage.getDefaultInstance());
    }
}
