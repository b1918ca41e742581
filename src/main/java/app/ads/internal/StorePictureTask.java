/*
 * Represents an ad task named "storePicture" bound to a web view.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Map;

public final class StorePictureTask extends AbstractAdTask {
    public final Context context;
    public final Map<String, String> pictureParams;

    public StorePictureTask(AdWebView webView, Map<String, String> pictureParams) {
        super(webView, "storePicture");
        this.pictureParams = pictureParams;
        // Reads the context once, here, so the task keeps using the web view's context from this
        // point on.
        this.context = webView.getContext();
    }
}
