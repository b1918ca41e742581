/*
 * Holds one shared AppOpenTypeProvider, created when the class is first loaded.
 */
package app.ads.internal;

public final class AdsHolder {
    public static final AppOpenTypeProvider INSTANCE = new AppOpenTypeProvider();
}
