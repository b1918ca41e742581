/*
 * A deferred task that hands the captured AdState to the loader's adLoadConfig when it runs. Both
 * values are fixed at construction, so every run repeats the same call.
 */
package app.ads.internal;

public final class ListenerNotifier2 implements Runnable2 {
    public final AdLoaderImpl loader;
    public final AdState listener;

    public ListenerNotifier2(AdLoaderImpl loader, AdState listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public final void run() {
        AdLoaderImpl loader = this.loader;
        AdState listener = this.listener;
        loader.adLoadConfig.onState(listener);
    }
}
