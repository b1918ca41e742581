package app.ads.internal;

/**
 * Builder for OptionsMessage; the metadata argument is ignored.
 */
public final class OptionsBuilder2 extends BaseBuilder<OptionsMessage, OptionsBuilder2> implements ObjectFactory {
    public OptionsBuilder2() {
        super(OptionsMessage.getDefaultInstanceForType());
    }

    public OptionsBuilder2(Metadata metadata) {
        super(OptionsMessage.getDefaultInstanceForType());
    }
}
