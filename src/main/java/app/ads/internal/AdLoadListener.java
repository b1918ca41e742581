/*
 * Contract to show an ad given an async flag, a Context and an AdCallback; a failure to show
 * surfaces as AdShowException.
 */
package app.ads.internal;

import android.content.Context;

public interface AdLoadListener {
    void showAd(boolean async, Context context, AdCallback callback) throws AdShowException;
}
