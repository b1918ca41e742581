/*
 * Each get() wraps the resolved AdLoader with the serial executor in a new AdResult, and the
 * ServiceBinding argument is not kept.
 */
package app.ads.internal;

public final class TokenFactory implements Lazy {

    public final Lazy<AdLoader> provider;

    @Override public final Object get() { return new AdResult<>(this.provider.get(), ExecutorHolder2.serialExecutor); }

    public TokenFactory(final ServiceBinding __, final Lazy<AdLoader> provider) {

        this.provider = provider;
    }
}
