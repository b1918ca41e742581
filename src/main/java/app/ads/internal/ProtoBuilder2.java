package app.ads.internal;

public final class ProtoBuilder2 extends BaseBuilder<ProtoMessage5, ProtoBuilder2> implements ObjectFactory {
    public ProtoBuilder2() {
        super(ProtoMessage5.getDefaultInstance());
    }

    public ProtoBuilder2(BuilderMarker marker) {
        super(ProtoMessage5.getDefaultInstance());
    }
}
