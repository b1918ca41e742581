/*
 * Provider whose get returns a new AdLoaderFactory on every call.
 */
package app.ads.internal;

public final class DefaultProviderFactory implements AdProvider {
  @Override
  public final Object get() {
    return new AdLoaderFactory();
  }
}
