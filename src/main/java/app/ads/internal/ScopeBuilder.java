/*
 * Builder for SignalMessage2. Both constructors start from its shared default instance.
 */
package app.ads.internal;

public final class ScopeBuilder extends BaseBuilder<SignalMessage2, ScopeBuilder> implements ObjectFactory {
    public ScopeBuilder() {
        super(SignalMessage2.getDefaultInstance());
    }

    public ScopeBuilder(EmptyPlaceholderTwo marker) {
        super(SignalMessage2.getDefaultInstance());
    }
}
