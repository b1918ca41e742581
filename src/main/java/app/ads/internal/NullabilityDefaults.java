package app.ads.internal;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Carries the non-null-by-default parameter annotation; holds no state.
 */
@ParametersAreNonnullByDefault
public final class NullabilityDefaults {
    public NullabilityDefaults()
    {
        return;
    }
}
