/*
 * Keeps only the ExtraAdsParam listener; the handler argument is not stored.
 */
package app.ads.internal;

import android.os.Handler;

public final class HandlerHolder {
  public final ExtraAdsParam listener;

  public HandlerHolder(Handler handler, ExtraAdsParam listener) {
    this.listener = listener;
  }

}
