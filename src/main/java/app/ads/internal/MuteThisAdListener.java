package app.ads.internal;

import android.os.IInterface;

/** Binder interface told when a native ad is muted (IMuteThisAdListener); nothing calls members yet. */
public interface MuteThisAdListener extends IInterface {
}
