package app.ads.internal;

import android.os.Bundle;
import app.ads.dynamic.IObjectWrapper;

/** A native ad's response info, wrapped for the binder and as a bundle. */
public interface NativeAdInfo {
    IObjectWrapper getInfoWrapper();

    Bundle getResponseInfoBundle();
}
