package app.ads.internal;

/**
 * A {@link BaseBuilder} for {@link SignalProto}.
 */
public final class OptionsBuilder3 extends
        BaseBuilder<SignalProto, OptionsBuilder3> implements ObjectFactory {
    /**
     * Building starts from the default SignalProto instance.
     */
    public OptionsBuilder3() {
        super(SignalProto.getDefaultInstance());
    }
}
