/*
 * API 19 layer over StorageInfo that supplies full-size layout params and an attachment check.
 */
package ads.dialog;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(19)
public class ViewCompatApi19 extends StorageInfo {

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final boolean isHardwareAccelerated(View view) {
        // Despite the method name, this reports whether the view is attached to a window;
        // View.isAttachedToWindow is available from API 19.
        return view.isAttachedToWindow();
    }
}
