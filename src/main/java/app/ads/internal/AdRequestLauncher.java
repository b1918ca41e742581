/*
 * On an ad click, builds a loader from the renderer's adapter factory using the captured config
 * and ad unit info. It then installs a click listener wrapping that loader as the shared
 * listener's delegate and completes the future with the loader's result. Shown and dismissed
 * events are ignored.
 */
package app.ads.internal;

import android.view.View;

import ads.signals.AdListener;

public final class AdRequestLauncher implements AdListener {
    public final AdLoaderImpl loader;
    public final SettableFutureWrapper future;
    public final ConfigHolder loadResult;
    public final AdUnitInfo adUnitInfo;
    public final DelegatingAdListener listener;

    @Override
    public final void onAdClicked(View view) {
        SettableFutureWrapper future = this.future;
        WrapperHolder renderer = loader.renderer;
        ConfigHolder loadResult = this.loadResult;
        AdUnitInfo adUnitInfo = this.adUnitInfo;
        DelegatingAdListener listener = this.listener;
        LoadOptions options = new LoadOptions(RequestType.DEFAULT);
        // The AdapterInfo is built with null as its third argument, and the request type is fixed
        // to DEFAULT.
        AdRequest task = renderer.adapterFactory.createLoader(new AdapterInfo(loadResult, adUnitInfo, null), options);
        AdClickListener holder = new AdClickListener(task);
        // The delegate is replaced while holding the listener's own monitor.
        synchronized (listener) {
            listener.delegate = holder;
        }
        // The future is completed only after the new delegate is in place.
        future.setValue(task.result());
    }

    public AdRequestLauncher(AdLoaderImpl loader, SettableFutureWrapper future, ConfigHolder loadResult, AdUnitInfo adUnitInfo, DelegatingAdListener listener) {
        this.loader = loader;
        this.future = future;
        this.loadResult = loadResult;
        this.adUnitInfo = adUnitInfo;
        this.listener = listener;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
    }
}
