package app.ads.internal;

import android.os.IInterface;

import app.ads.dynamic.IObjectWrapper;

public interface ViewWrapperProvider extends IInterface {
    IObjectWrapper getWrappedView();

    boolean isReady();
}
