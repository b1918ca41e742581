/*
 * Overlay activity type built on BaseOverlayActivity that adds no behavior of its own.
 */
package ads.overlay;

import android.app.Activity;

public final class InlineOverlayActivity extends BaseOverlayActivity {
    public InlineOverlayActivity(Activity activity) {
        super(activity);
    }
}
