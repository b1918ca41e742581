package app.ads.internal;

public final class SettingsBuilder5 extends
        BaseBuilder<SettingsProto, SettingsBuilder5> implements MessageOrBuilder {
    public SettingsBuilder5() {
        super(SettingsProto.getDefaultInstance());
    }

    /**
     * The marker is ignored; both constructors start from the default instance.
     */
    public SettingsBuilder5(SettingsMarker marker) {
        super(SettingsProto.getDefaultInstance());
    }
}
