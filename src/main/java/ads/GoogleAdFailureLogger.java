/*
 * Logs each ad load failure under the GoogleAd tag, appending the failure's message, and does
 * nothing else.
 */
package ads;

import android.util.Log;

import app.ads2.AdListener;
import app.ads2.ResponseChunk;

public final class GoogleAdFailureLogger extends AdListener {

    @Override
    public void onAdFailedToLoad(ResponseChunk ad) {
        final String builder = new StringBuilder("onAdFailedToLoad: ").append(ad.message).toString();
        Log.e("GoogleAd", builder);
    }

}
