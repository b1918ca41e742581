/*
 * Builder for ProtoMessage2 that starts from that message's default instance.
 */
package app.ads.internal;

public final class ConfigBuilder5
        extends BaseBuilder<ProtoMessage2, ConfigBuilder5>
        implements ObjectFactory {
    public ConfigBuilder5() {
        super(ProtoMessage2.getDefaultInstance());
    }

    /**
     * Ignores its argument and behaves exactly like the no-argument constructor.
     */
    public ConfigBuilder5(EmptyPlaceholderTwo protoSource) {
        this();
    }
}
