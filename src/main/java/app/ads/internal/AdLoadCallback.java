/*
 * Callback that receives either the loaded ad or a failure notice.
 */
package app.ads.internal;

public interface AdLoadCallback<AdT> {
    void onAdLoaded(AdT adt);

    void onAdFailedToLoad();
}
