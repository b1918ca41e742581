package app.ads.internal;

import android.os.IInterface;

import app.ads.dynamic.IObjectWrapper;

public interface ResultCallbackInterface extends IInterface {
    void onResult(ResultStatus resultStatus, IObjectWrapper objectWrapper);
}
