/*
 * Immutable holder for an AdLoaderBridge, a ResponseCallback and a BundleEntry, all set at
 * construction.
 */
package app.ads.internal;

public final class ServiceBundle2 {
  public final AdLoaderBridge primary;
  public final ResponseCallback secondary;
  public final BundleEntry tertiary;

  public ServiceBundle2(
      AdLoaderBridge primary,
      ResponseCallback secondary,
      BundleEntry tertiary) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }


}
