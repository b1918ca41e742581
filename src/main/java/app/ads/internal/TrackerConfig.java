package app.ads.internal;

/** The request-parameter encoder paired with the validator, as PairProvider builds it (AppComponent5's trackerConfig); a plain holder. */
public final class TrackerConfig {
    public final ParamEncoder encoder;
    public final ParamValidator validator;

    /**
     * Both values are stored as given, with no null check.
     */
    public TrackerConfig(ParamEncoder encoder, ParamValidator validator) {
        this.encoder = encoder;
        this.validator = validator;
    }
}
