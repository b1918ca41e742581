package app.ads.internal;

/**
 * Both constructors start from the default OptionsMessage; the tag argument is ignored.
 */
public final class OptionsBuilder extends BaseBuilder<OptionsMessage, OptionsBuilder> implements ObjectFactory {
    public OptionsBuilder() {
        super(OptionsMessage.getDefaultInstance());
    }

    public OptionsBuilder(OptionsTag tag) {
        super(OptionsMessage.getDefaultInstance());
    }
}
