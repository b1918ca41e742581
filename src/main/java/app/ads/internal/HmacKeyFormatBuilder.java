/*
 * Builder for KeyParamsFormat messages. Both constructors start from KeyParamsFormat's default
 * instance, and the marker argument is ignored.
 */
package app.ads.internal;

public final class HmacKeyFormatBuilder extends BaseBuilder<KeyParamsFormat, HmacKeyFormatBuilder> implements ObjectFactory {
    public HmacKeyFormatBuilder() {
        super(KeyParamsFormat.getDefaultKey());
    }

    public HmacKeyFormatBuilder(EmptyPlaceholderTwo marker) {
        super(KeyParamsFormat.getDefaultKey());
    }
}
