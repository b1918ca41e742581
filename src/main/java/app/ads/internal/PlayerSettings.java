package app.ads.internal;

import android.os.IInterface;

/** Binder callback told when an app-open ad is presented. */
public interface PlayerSettings extends IInterface {
}
