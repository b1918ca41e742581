package app.ads.internal;

public final class HmacKeyFormatBuilder extends BaseBuilder<HmacKeyFormat, HmacKeyFormatBuilder> implements ObjectFactory {
    public HmacKeyFormatBuilder() {
        super(HmacKeyFormat.getDefaultKey());
    }

    public HmacKeyFormatBuilder(NoOpHolder marker) {
        super(HmacKeyFormat.getDefaultKey());
    }
}
