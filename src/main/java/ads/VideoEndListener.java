/*
 * Logs under the GoogleAd tag when an ad's video finishes playing.
 */
package ads;

import android.util.Log;

import app.ads2.VideoController;

public final class VideoEndListener extends VideoController.VideoLifecycleCallbacks {

    @Override
    public void onVideoEnd() {
        Log.e("GoogleAd","onVideoEnd: ");
    }

}
