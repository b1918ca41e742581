/*
 * Factory contract that builds a typed ad loader from a mode and an ad unit ID.
 */
package app.ads.internal;

public interface AdLoaderFactory2<AdT> {
    AdLoader3<AdT> createLoader(int mode, String adUnitId);
}
