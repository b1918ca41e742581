/*
 * Passes a stored pair's first and second values as strings to the client's onAppEvent; other
 * types throw ClassCastException.
 */
package app.ads.internal;

import android.util.Pair;

public final class PairConsumer2 implements ResultConsumer2 {
  public final Pair pair;

  public PairConsumer2(Pair pair) {
    this.pair = pair;
  }

  @Override
  public final void accept(Object client) {
    ((IAppEventListener) client).onAppEvent((String) pair.first,
                                            (String) pair.second);
  }
}
