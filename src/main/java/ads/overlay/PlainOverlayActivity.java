/*
 * Overlay activity type over BaseOverlayActivity that declares nothing beyond its constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class PlainOverlayActivity extends BaseOverlayActivity {
    public PlainOverlayActivity(Activity activity) {
        super(activity);
    }
}
