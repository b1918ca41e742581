package app.ads.internal;

import app.ads.dynamic.IObjectWrapper;

/** Listener of a native RTB ad's load: its data or its view, a message, an ad event. */
public abstract class NativeAdListenerBase {
    public abstract void onDataLoaded(ViewWrapperProvider dataProvider);

    public abstract void onMessage(String message);

    public abstract void onViewLoaded(IObjectWrapper viewWrapper);

    public abstract void onAdEvent(AdResponseParcel adResponseParcel);
}
