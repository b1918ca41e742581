package app.ads.internal;

/**
 * Both constructors start from the default ModeConfigMessage; the tag argument is ignored.
 */
public final class OptionsBuilder extends BaseBuilder<ModeConfigMessage, OptionsBuilder> implements ObjectFactory {
    public OptionsBuilder() {
        super(ModeConfigMessage.getDefaultInstance());
    }

    public OptionsBuilder(EmptyPlaceholderTwo tag) {
        super(ModeConfigMessage.getDefaultInstance());
    }
}
