/*
 * Builder for AesGcmKeyFormat. Both constructors start from that message's shared default
 * instance.
 */
package app.ads.internal;

public final class ProtoBuilder2 extends BaseBuilder<AesGcmKeyFormat, ProtoBuilder2> implements ObjectFactory {
    public ProtoBuilder2() {
        super(AesGcmKeyFormat.getDefaultInstance());
    }

    public ProtoBuilder2(EmptyPlaceholderTwo marker) {
        super(AesGcmKeyFormat.getDefaultInstance());
    }
}
