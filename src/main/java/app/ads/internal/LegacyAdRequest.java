/*
 * Builds a deprecated ad request and validates its parameters once, during construction.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

@Deprecated
public final class LegacyAdRequest extends AdRequestBase {

    public final ParamValidator validator;

    public LegacyAdRequest(Executor executor, RequestConfig requestConfig, ParamValidator paramValidator, ParamEncoder paramEncoder) {
        super(executor, requestConfig, paramEncoder);
        this.validator = paramValidator;
        // Runs after the base constructor, so the validator sees the params it set.
        paramValidator.validate(this.params);
    }
}
