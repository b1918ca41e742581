/*
 * Holds one shared BannerAdTypeProvider, created when the class loads.
 */
package app.ads.internal;

public final class ReporterHolder {
    public static final BannerAdTypeProvider defaultReporter = new BannerAdTypeProvider();
}
