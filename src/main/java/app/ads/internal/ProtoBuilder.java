/*
 * Builder for ProtoMessage that starts from its default instance.
 */
package app.ads.internal;

public final class ProtoBuilder extends BaseBuilder<ProtoMessage, ProtoBuilder> implements ObjectFactory {
    public ProtoBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }
}
