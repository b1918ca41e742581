/*
 * Builder seeded with ProtoMessage3's shared default instance.
 */
package app.ads.internal;

public final class StaticProtoBuilder extends BaseBuilder<ProtoMessage3, StaticProtoBuilder> implements ObjectFactory {
    public StaticProtoBuilder() {
        super(ProtoMessage3.getDefaultInstance());
    }
}
