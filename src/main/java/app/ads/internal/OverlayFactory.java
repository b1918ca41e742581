package app.ads.internal;

import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** Makes the policy-validator overlay of a native ad: the window view over the ad's frame, or the plain view added into the ad's container. */
public interface OverlayFactory {
    /**
     * Both calls throw WebViewException when the view cannot be made.
     */
    View create(FrameLayout frameLayout, WindowManager windowManager) throws WebViewException;

    View getView() throws WebViewException;
}
