package app.ads.internal;

import android.os.IInterface;

/** Binder callback an RTB adapter tells about the ad view it loads (the interscroller/banner view callback). */
public interface RtbAdViewListener extends IInterface {
}
