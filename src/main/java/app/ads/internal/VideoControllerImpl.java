package app.ads.internal;

import android.os.IInterface;

/** The binder that a native app-install ad hands out for code 17 (AdLoader4.getVideoControllerImpl()); nothing calls members yet. */
public interface VideoControllerImpl extends IInterface {
}
