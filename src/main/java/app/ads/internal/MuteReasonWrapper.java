package app.ads.internal;

import android.os.RemoteException;

import ads.util.AdsUtil;

/** A reason the user can give for muting a native ad, as the app sees it: its description. */
public final class MuteReasonWrapper {
    public final MuteThisAdReason reason;
    public final String description;

    public MuteReasonWrapper(MuteThisAdReason reason) {
        this.reason = reason;
        String text;
        try {
            // A binder call; if it fails, the error is logged and the description, and so
            // toString, is null.
            text = reason.getDescription();
        } catch (RemoteException e) {
            AdsUtil.logError("", e);
            text = null;
        }
        this.description = text;
    }

    @Override
    public String toString() {
        return description;
    }
}
