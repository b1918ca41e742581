/*
 * Provider that always returns the fixed ad type string "interstitial".
 */
package app.ads.internal;

public final class InterstitialTypeProvider2 implements AdProvider {
  @Override
  public final Object get() {
    return "interstitial";
  }
}
