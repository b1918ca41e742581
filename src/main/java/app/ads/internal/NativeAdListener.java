/*
 * Feeds native ad adapter callbacks into a holder and the presenter's delegate.
 */
package app.ads.internal;

import android.view.View;

public final class NativeAdListener extends NativeAdListenerBase {
    public final NativeAdHolder holder;
    public final AdPresenter<RtbAdapterInterface, AdLoadCallback> presenter;

    public NativeAdListener(NativeAdHolder holder, AdPresenter<RtbAdapterInterface, AdLoadCallback> preload) {
        this.holder = holder;
        this.presenter = preload;
    }

    @Override
    public final void onDataLoaded(ViewWrapperProvider dataProvider) {
        // The data provider is stored before onLoaded, so the delegate can already read it.
        this.holder.dataProvider = dataProvider;
        this.presenter.delegate.onLoaded();
    }

    @Override
    public final void onMessage(String message) {
        // Messages go to the delegate with a fixed code of 0.
        this.presenter.delegate.sendMessage(0, message);
    }

    @Override
    public final void onViewLoaded(app.ads.dynamic.IObjectWrapper viewWrapper) {
        // The unwrapped object must be a View, or the cast throws; the delegate is then told the
        // ad loaded.
        this.holder.view = (View) app.ads.dynamic.ObjectWrapper.unwrap(viewWrapper);
        this.presenter.delegate.onLoaded();
    }

    @Override
    public final void onAdEvent(AdResponseParcel adResponseParcel) {
        this.presenter.delegate.dispatchEvent(adResponseParcel);
    }
}
