/*
 * Supplies the constant ad type string banner on every get.
 */
package app.ads.internal;

public final class BannerAdTypeProvider implements Lazy {
   @Override
   public final Object get() {
      return "banner";
   }
}
