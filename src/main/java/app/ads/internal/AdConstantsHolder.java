package app.ads.internal;

/** Holds a shared {@link BannerProvider}. */
public final class AdConstantsHolder {

  /**
   * One instance is created at class load and shared by all users.
   */
  public static final BannerProvider defaultHandler = new BannerProvider();
}
