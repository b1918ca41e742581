/*
 * Supplies an already completed future with a TimedConfig built from the stored config and the
 * clock's current milliseconds, read again on each get.
 */
package app.ads.internal;

import app.util.Clock;

public final class ProviderFactory7 implements Provider3<TimedConfig> {
    public final Clock dependency;
    public final ParserConfig clock;

    public ProviderFactory7(Clock timeSource, ParserConfig config) {
        this.dependency = timeSource;
        this.clock = config;
    }

    @Override
    public final ResultFuture<TimedConfig> get() {
        return AdsHelpers.immediateFuture(new TimedConfig(this.clock, this.dependency.currentTimeMillis()));
    }
}
