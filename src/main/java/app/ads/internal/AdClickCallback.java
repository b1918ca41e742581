package app.ads.internal;

import android.os.IInterface;

/** Binder interface of the listener told when the ad is clicked. */
public interface AdClickCallback extends IInterface {
    /**
     * Takes no arguments, so the listener learns only that a click happened.
     */
    void onClick();
}
