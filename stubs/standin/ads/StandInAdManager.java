package standin.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.util.AdsUtil;
import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import app.ads.internal.AdClickCallback;
import app.ads.internal.AdExtrasParcel;
import app.ads.internal.AdLoadParams;
import app.ads.internal.AdManager;
import app.ads.internal.AdManagerOptions;
import app.ads.internal.AdResponseParcel;
import app.ads.internal.BinderStub;
import app.ads.internal.IAppEventListener;
import app.ads.internal.RemoteAdListener;
import app.ads.internal.ServiceCallback;
import app.ads.internal.ServiceCallbacks;
import app.ads.internal.SessionHandler;

/**
 * Stands for an ad manager of Play services' ad service (and Google's ad server behind it), in
 * this process: a load succeeds for any ad unit id and fails as the SDK reports it for an empty
 * one (or with "No fill." while {@link #noFill} is set by a test); results come on the main
 * thread. A banner is drawn as a text in the ad frame, at the ad size; a loaded full-screen ad is
 * a plain dialog ({@link StandInAdDialog}).
 */
public final class StandInAdManager extends BinderStub implements AdManager {
    /** Format numbers the SDK creates ad managers with. */
    public static final int BANNER = 1;
    public static final int INTERSTITIAL = 2;
    public static final int APP_OPEN = 4;

    /** A test's switch: while set, every load fails with "No fill.". */
    public static volatile boolean noFill;

    public final Context context;
    public AdExtrasParcel adSize;
    public final String adUnitId;
    public final int format;
    private final Handler main = new Handler(Looper.getMainLooper());
    public RemoteAdListener adListener;
    public AdClickCallback adClickListener;
    public IAppEventListener appEventListener;
    /** A banner's ad frame, made on the first request for it. */
    public FrameLayout adFrame;
    public ServiceCallback appOpenCallback;
    public SessionHandler fullScreenCallback;
    public AdManagerOptions options;
    /** The text of the loaded full-screen ad; null until one has loaded. */
    public String loadedAd;
    public boolean shown;
    public StandInAdDialog dialog;

    public StandInAdManager(Context context, AdExtrasParcel adSize, String adUnitId, int format) {
        super("com.google.android.gms.ads.internal.client.IAdManager");
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.format = format;
    }

    /** Why a load of the ad unit fails; null when it loads (native loads too). */
    static AdResponseParcel loadError(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return AdsUtil.createError(6, null, null);
        }
        if (noFill) {
            return AdsUtil.createError(3, null, null);
        }
        return null;
    }

    /** The ad's text: its format and ad unit, marked as a test ad for a test device's request. */
    private String adText(AdLoadParams request) {
        String kind = format == APP_OPEN ? "App open ad" : format == INTERSTITIAL ? "Interstitial ad" : "Banner ad";
        return (request != null && request.isTestDevice ? "Test ad\n" : "") + kind + "\n" + adUnitId;
    }

    /** The banner's view, in the context the manager was made with. */
    @Override
    public IObjectWrapper getAdFrame() {
        if (adFrame == null) {
            adFrame = new FrameLayout(context);
        }
        return new ObjectWrapper<>(adFrame);
    }

    @Override
    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
    }

    /** Loads a banner (the listener hears it) or an app-open ad (the app-open load callback hears it). */
    @Override
    public boolean loadAd(AdLoadParams adLoadParams) {
        AdResponseParcel error = loadError(adUnitId);
        if (format == BANNER) {
            main.post(() -> showBanner(adLoadParams, error));
            return true;
        }
        ServiceCallback callback = appOpenCallback;
        main.post(() -> {
            if (callback == null) {
                return;
            }
            if (error != null) {
                callback.onResult(error);
            } else {
                callback.onStateChanged(new StandInAppOpenAd(adText(adLoadParams)));
            }
        });
        return true;
    }

    @Override
    public void setOptions(AdManagerOptions adManagerOptions) {
        this.options = adManagerOptions;
    }

    /** Draws the banner in the ad frame, or tells the listener why it did not load. */
    private void showBanner(AdLoadParams request, AdResponseParcel error) {
        RemoteAdListener listener = adListener;
        if (error != null) {
            if (listener != null) {
                listener.onAdFailedToLoad(error);
            }
            return;
        }
        TextView banner = new TextView(context);
        banner.setText(adText(request).replace('\n', ' '));
        banner.setGravity(Gravity.CENTER);
        banner.setOnClickListener(view -> {
            if (adClickListener != null) {
                adClickListener.onClick();
            }
            if (adListener != null) {
                adListener.onAdClicked();
            }
        });
        getAdFrame();
        adFrame.removeAllViews();
        adFrame.addView(banner, new FrameLayout.LayoutParams(
                adSize != null && adSize.widthPixels > 0 ? adSize.widthPixels : ViewGroup.LayoutParams.MATCH_PARENT,
                adSize != null && adSize.heightPixels > 0 ? adSize.heightPixels : ViewGroup.LayoutParams.WRAP_CONTENT));
        if (listener != null) {
            listener.onAdLoaded();
            // The impression is reported as soon as the banner loads, whether or not the frame is
            // on screen; Google's ads report it only once the ad is shown.
            listener.onAdImpression();
        }
    }

    @Override
    public void setAdListener(RemoteAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void setAppEventListener(IAppEventListener appEventListener) {
        this.appEventListener = appEventListener;
    }

    @Override
    public AdExtrasParcel getAdSizeInfo() {
        return adSize;
    }

    @Override
    public void setAdSizeInfo(AdExtrasParcel adSize) {
        this.adSize = adSize;
    }

    @Override
    public void setAdClickListener(AdClickCallback adClickListener) {
        this.adClickListener = adClickListener;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public void setAppOpenAdLoadCallback(ServiceCallback serviceCallback) {
        this.appOpenCallback = serviceCallback;
    }

    /** Loads a full-screen ad; the callback hears it loaded (release) or the error. */
    @Override
    public void loadAd(AdLoadParams adLoadParams, ServiceCallbacks callback) {
        AdResponseParcel error = loadError(adUnitId);
        main.post(() -> {
            if (error != null) {
                callback.registerCallback(error);
            } else {
                loadedAd = adText(adLoadParams);
                callback.release();
            }
        });
    }

    /** Shows the loaded ad over the activity, once. */
    @Override
    public void showInterstitial(IObjectWrapper activityWrapper) {
        SessionHandler callback = fullScreenCallback;
        Activity activity = ObjectWrapper.unwrap(activityWrapper);
        AdResponseParcel error = loadedAd == null ? AdsUtil.createError(9, null, null)
                : shown ? AdsUtil.createError(10, null, null)
                : activity == null || activity.isFinishing() ? AdsUtil.createError(1, "The ad can not be shown without an activity.", null)
                : null;
        if (error != null) {
            if (callback != null) {
                callback.handleSession(error);
            }
            return;
        }
        shown = true;
        dialog = new StandInAdDialog(activity, loadedAd, () -> {
            if (callback != null) {
                callback.stop();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.start();
            callback.resume();
        }
    }

    @Override
    public void setFullScreenContentCallback(SessionHandler sessionHandler) {
        this.fullScreenCallback = sessionHandler;
    }
}
