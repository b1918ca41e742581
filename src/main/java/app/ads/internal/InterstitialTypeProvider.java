/*
 * Supplies the constant AdFormat.INTERSTITIAL on every get call.
 */
package app.ads.internal;

import app.ads2.AdFormat;

public final class InterstitialTypeProvider implements AdProvider {
   @Override
   public final Object get() {
      return AdFormat.INTERSTITIAL;
   }
}
