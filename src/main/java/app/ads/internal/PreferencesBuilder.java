package app.ads.internal;

public final class PreferencesBuilder extends BaseBuilder<PreferencesProto, PreferencesBuilder> implements MessageOrBuilder {
    public PreferencesBuilder() {
        super(PreferencesProto.getDefaultInstance());
    }

    /**
     * The marker is ignored; both constructors start from the default instance.
     */
    public PreferencesBuilder(PreferencesMarker marker) {
        super(PreferencesProto.getDefaultInstance());
    }
}
