package app.ads.internal;

/**
 * Builder for FlagsMessage; the metadata argument is ignored.
 */
public final class OptionsBuilder2 extends BaseBuilder<FlagsMessage, OptionsBuilder2> implements ObjectFactory {
    public OptionsBuilder2() {
        super(FlagsMessage.getDefaultInstance());
    }

    public OptionsBuilder2(EmptyPlaceholderTwo metadata) {
        super(FlagsMessage.getDefaultInstance());
    }
}
