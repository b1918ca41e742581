/*
 * Builder for ProtoConfig messages; both constructors start from the ProtoConfig default instance,
 * and the token is ignored.
 */
package app.ads.internal;

public final class ConfigBuilder20 extends BaseBuilder<ProtoConfig, ConfigBuilder20> implements ObjectFactory {
    public ConfigBuilder20(EmptyPlaceholderTwo token) {
        super(ProtoConfig.getDefaultInstance());
    }

    public ConfigBuilder20() {
        super(ProtoConfig.getDefaultInstance());
    }
}
