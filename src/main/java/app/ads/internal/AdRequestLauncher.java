package app.ads.internal;

import android.view.View;

import app.sdk.widget.ViewActionListener;

public final class AdRequestLauncher implements ViewActionListener {
    public final AdLoaderImpl loader;
    public final SettableFutureWrapper future;
    public final AdLoadResult loadResult;
    public final AdUnitInfo adUnitInfo;
    public final DelegatingAdListener listener;

    @Override
    public final void onClick(View view) {
        SettableFutureWrapper future = this.future;
        ChannelImpl renderer = loader.renderer;
        AdLoadResult loadResult = this.loadResult;
        AdUnitInfo adUnitInfo = this.adUnitInfo;
        DelegatingAdListener listener = this.listener;
        LoadOptions options = new LoadOptions(RequestType.DEFAULT);
        AdLoadTask task = renderer.loaderFactory.createLoader(new AdLoadRequest(loadResult, adUnitInfo, null), options);
        LoadTaskHolder holder = new LoadTaskHolder(task);
        synchronized (listener) {
            listener.current = holder;
        }
        future.set(task.result());
    }

    public AdRequestLauncher(AdLoaderImpl loader, SettableFutureWrapper future, AdLoadResult loadResult, AdUnitInfo adUnitInfo, DelegatingAdListener listener) {
        this.loader = loader;
        this.future = future;
        this.loadResult = loadResult;
        this.adUnitInfo = adUnitInfo;
        this.listener = listener;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
    }
}
