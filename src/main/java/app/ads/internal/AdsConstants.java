/*
 * Holds one shared AdsConstantsImpl, created when the class initializes.
 */
package app.ads.internal;

public final class AdsConstants {

    public static final AdsConstantsImpl instance = new AdsConstantsImpl();
}
