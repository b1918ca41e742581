/*
 * On each get, wraps the delegate's set in a new holder; the delegate must be a SetFactory, or the
 * cast fails.
 */
package app.ads.internal;

import java.util.Set;

public final class SetProvider implements AdProvider {
  public final Lazy<Set<AdResult<AdData>>> delegate;

  public SetProvider(Lazy<Set<AdResult<AdData>>> delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    Set set = (Set) ((SetFactory) this.delegate).get();
    return new AdSetHolder(set);
  }
}
