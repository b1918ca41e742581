package standin.ads;

import android.app.Activity;
import android.os.RemoteException;

import ads.util.AdsUtil;
import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import app.ads.internal.BinderStub;
import app.ads.internal.IPlayerService;
import app.ads.internal.OverlayListener;
import app.ads.internal.PlayerSettings;
import app.ads.internal.ResponseInfo;
import app.ads.internal.SessionInfo;
import app.ads.internal.SurfaceOptions;

/**
 * A loaded app-open ad of the stand-in ad service (Play services' side of IAppOpenAd): shown once,
 * full screen over the activity it is given, telling the SDK's callback that it is shown, made an
 * impression and was dismissed.
 */
public final class StandInAppOpenAd extends BinderStub implements IPlayerService {
    public final String text;
    public boolean shown;
    public StandInAdDialog dialog;

    public StandInAppOpenAd(String text) {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
        this.text = text;
    }

    /** No session information: the stand-in ad has no mediation or response details. */
    @Override
    public SessionInfo getSession() {
        return null;
    }

    @Override
    public ResponseInfo getState() {
        return null;
    }

    /** Shows the ad over the activity. */
    @Override
    public void attachSurface(IObjectWrapper surface, SurfaceOptions callback) {
        try {
            Activity activity = ObjectWrapper.unwrap(surface);
            if (shown) {
                callback.onEvent(AdsUtil.createError(10, null, null));
                return;
            }
            if (activity == null || activity.isFinishing()) {
                callback.onEvent(AdsUtil.createError(1, "The ad can not be shown without an activity.", null));
                return;
            }
            shown = true;
            dialog = new StandInAdDialog(activity, text, () -> {
                try {
                    callback.onPause();
                } catch (RemoteException e) {
                    throw new IllegalStateException(e);
                }
            });
            dialog.show();
            callback.onStop();
            callback.onResume();
        } catch (RemoteException e) {
            // the callback lives in this process: it never fails across a binder
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void setConfig(PlayerSettings config) {
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void registerCallback(OverlayListener callback) {
    }
}
