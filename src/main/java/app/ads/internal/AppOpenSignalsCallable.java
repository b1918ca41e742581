/*
 * A Callable that builds an AppOpenSignalsProvider from the input's source ad info, its
 * wasSwitched flag and its state's app state; the input is read when call runs, not at
 * construction.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class AppOpenSignalsCallable implements Callable {
    public final AppOpenSignalsInput input;

    public AppOpenSignalsCallable(AppOpenSignalsInput input) {
        this.input = input;
    }

    @Override
    public final Object call() {
        AppOpenSignalsInput input = this.input;
        return new AppOpenSignalsProvider(input.source.adInfo, input.wasSwitched, input.state.appState);
    }
}
