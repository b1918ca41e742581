/*
 * Places ad views on screen in two ways. showOverlay adds a view built by the OverlayFactory, from
 * an AdOverlayView's FrameLayout, straight to the WindowManager. attachView moves the web view
 * held by the AdLoader4 into a given container. showOverlay returns without effect unless the view
 * exists, policy validation against the FlagHolder's flags passes, the context is an Activity, and
 * both the factory and the frame layout are present. attachView detaches the web view from any old
 * parent and adds it centered, sized by a global layout flag.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;
import ads.util.AdsUtil;
import sdk.platform.services.ads.internal.client.AdLog;
import ads.api.internal.util.SettingsStore;

public final class OverlayPresenter {
    public final SettingsStore policy;
    
    public final ParserConfig parentRequest;

    public final FlagHolder validator;
    public final AdLoader4 webViewHolder;
    public final EventOwner layoutProvider;
    public final OverlayFactory overlayFactory;
    public final Executor backgroundExecutor;
    public final Executor mainExecutor;

    public OverlayPresenter(SettingsStore policy, ParserConfig parentRequest, FlagHolder validator, AdLoader4 webViewHolder, EventOwner layoutProvider, OverlayFactory overlayFactory, Executor mainExecutor, Executor backgroundExecutor, PreferenceStore settings) {
        this.policy = policy;
        this.parentRequest = parentRequest;
        // host is read once from parentRequest at construction and keeps that reference even if
        // parentRequest.host is changed later.
        this.host = parentRequest.host;
        this.validator = validator;
        this.webViewHolder = webViewHolder;
        this.layoutProvider = layoutProvider;
        this.overlayFactory = overlayFactory;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.settings = settings;
    }

    // Rules 9..12 are RelativeLayout's ALIGN_PARENT_LEFT, TOP, RIGHT and BOTTOM.
    public static void applyAlignmentRule(RelativeLayout.LayoutParams params, int alignMode) {
        // Traced by mode: 0 pins the view top-left (10, 9), 2 pins it bottom-right (12, 11) and 3
        // pins it bottom-left (12, 9). Any other value, including 1, falls through to top-right
        // (10, 11).
        if (alignMode != 0) {
            if (alignMode != 2) {
                if (alignMode != 3) {
                    params.addRule(10);
                    params.addRule(11);
                    return;
                } else {
                    params.addRule(12);
                    params.addRule(9);
                    return;
                }
            } else {
                params.addRule(12);
                params.addRule(11);
                return;
            }
        }
        params.addRule(10);
        params.addRule(9);
    }

    public final void showOverlay(AdOverlayView overlayView) {
        if (overlayView == null) {
            return;
        }
        // The context comes from the root view, so the Activity check below applies to the window
        // that hosts the overlay view.
        Context context = overlayView.getRootView().getContext();
        // A failed policy check returns quietly. Only the non-Activity case below is logged.
        if (!AdLog.validatePolicy(context, this.validator.flags)) {
            return;
        }
        if (!(context instanceof Activity)) {
            AdsUtil.logDebug("Activity context is needed for policy validator.");
            return;
        }
        if (this.overlayFactory == null || overlayView.getFrameLayout() == null) {
            return;
        }
        try {
            // "window" is the value of Context.WINDOW_SERVICE.
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            FrameLayout frameLayout = overlayView.getFrameLayout();
            // The overlay goes into the window directly, not into the view hierarchy, using layout
            // params from AdLog.getOverlayLayoutParams. If a WebViewException is thrown here, it
            // is logged and the overlay is not shown.
            windowManager.addView(this.overlayFactory.create(frameLayout, windowManager), AdLog.getOverlayLayoutParams());
        } catch (WebViewException e) {
            AdLog.logError("web view can not be obtained", e);
        }
    }
    public final HostInfo host;

    public final PreferenceStore settings;

    public final boolean attachView(ViewGroup container, boolean useRefreshInterval) {
        View wv;
        // With useRefreshInterval true the view comes from takeView. Otherwise cachedView is only
        // read, while synchronized on the holder object itself.
        if (useRefreshInterval) {
            wv = this.webViewHolder.takeView();
        } else {
            AdLoader4 holder = this.webViewHolder;
            synchronized (holder) {
                wv = holder.cachedView;
            }
        }
        // Returning false before clearing the container leaves its current content in place when
        // no view is available.
        if (wv == null) {
            return false;
        }

        container.removeAllViews();

        // A View can have only one parent, and ViewGroup.addView throws if the child is still
        // attached elsewhere. So the view is removed from its old ViewGroup first.
        if (wv.getParent() instanceof ViewGroup) {
            ((ViewGroup) wv.getParent()).removeView(wv);
        }
        FlagConfig<Boolean> layoutFlag = AdConfig4.layoutFlag;
        boolean fillParent = AdGlobals2.instance.flags.get(layoutFlag).booleanValue();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and 17 is Gravity.CENTER. The flag chooses
        // between fill and wrap, and the view is centered either way.
        FrameLayout.LayoutParams layoutParams = fillParent
                ? new FrameLayout.LayoutParams(-1, -1, 17)
                : new FrameLayout.LayoutParams(-2, -2, 17);

        container.addView(wv, layoutParams);
        return true;
    }
}
