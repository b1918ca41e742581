/*
 * Provider that wraps the lazily obtained StateMachine in a new RenderInBrowserListener.
 */
package app.ads.internal;

public final class WrapperProvider implements AdProvider {
  public final Lazy<StateMachine> provider;

  public WrapperProvider(Lazy<StateMachine> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each call builds a new listener around whatever provider.get() returns.
        return new RenderInBrowserListener(this.provider.get());
    }
}
