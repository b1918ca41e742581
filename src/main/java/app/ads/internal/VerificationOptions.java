package app.ads.internal;

import android.os.IInterface;

/** Binder listener that a rewarded ad tells when its metadata changes (IOnAdMetadataChangedListener); RewardedAdWrapper wraps it. */
public interface VerificationOptions extends IInterface {
}
