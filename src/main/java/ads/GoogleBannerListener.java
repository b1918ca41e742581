/*
 * Ties a banner container's visibility to the ad load result and logs banner events under the
 * GoogleAd tag. A failed load hides the layout with GONE so it takes no space, and a successful
 * load makes it visible.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import app.ads2.AdListener;
import app.ads2.ResponseChunk;

public final class GoogleBannerListener extends AdListener {

    /**
     * This container is shown or hidden by the load callbacks and is fixed at construction.
     */
    public final FrameLayout bannerLayout;

    public GoogleBannerListener(FrameLayout layout){
        this.bannerLayout = layout;
    }


    @Override
    public void onAdOpened() {
        Log.d("GoogleAd", "onAdOpened: Google Banner");
    }

    @Override
    public void onAdFailedToLoad(ResponseChunk ad) {
        Log.e("GoogleAd", "onAdFailedToLoad: Google Banner");
        this.bannerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdClosed() {
        Log.d("GoogleAd","onAdClosed: Google Banner");
    }

    @Override
    public void onAdClicked() {
        Log.d("GoogleAd","onAdClicked: Google Banner");
    }

    @Override
    public void onAdLoaded() {
        this.bannerLayout.setVisibility(View.VISIBLE);
        Log.e("GoogleAd","onAdLoaded: Google Banner");
    }

}
