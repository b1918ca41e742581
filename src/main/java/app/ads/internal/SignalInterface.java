package app.ads.internal;

import android.os.IInterface;

import app.lib.ads.sdk.dynamic.WrapperHandle;

public interface SignalInterface extends IInterface {
    boolean isValid(WrapperHandle wrapper);

    WrapperHandle getWrapper();

    String getName();
}
