package app.ads.internal;

public final class ScopeBuilder extends BaseBuilder<ScopeMessage, ScopeBuilder> implements ObjectFactory {
    public ScopeBuilder() {
        super(ScopeMessage.getDefaultInstance());
    }

    public ScopeBuilder(BuilderMarker marker) {
        super(ScopeMessage.getDefaultInstance());
    }
}
