/*
 * Builder for ExperimentConfig messages that starts from the default instance.
 */
package app.ads.internal;

public final class SearchResponseBuilder extends BaseBuilder<ExperimentConfig, SearchResponseBuilder> implements ObjectFactory {
    public SearchResponseBuilder() {
        super(ExperimentConfig.getDefaultInstance());
    }
}
