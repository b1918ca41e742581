/*
 * Request listener that reacts to network stats by starting a background task with the session's
 * stored settings, but only when the enable flag reads true. It then always asks the adapter
 * manager to reload. Ad events are ignored.
 */
package app.ads.internal;

import android.content.Context;

import ads.dialog.PlayerControls;
import ads.internal.AppSettings;
import ads.signals.ServiceLocator;

public final class ConfigUpdater implements RequestListener {
    public final AdapterManager completion;
    public final Context context;
    public final SdkVersionInfo listener;
    public final ParserConfig request;
    public final PlayerControls sessionStore;

    public ConfigUpdater(Context context, ParserConfig request, SdkVersionInfo listener, PlayerControls sessionStore, AdapterManager completion) {
        this.context = context;
        this.request = request;
        this.listener = listener;
        this.sessionStore = sessionStore;
        this.completion = completion;
    }

    @Override
    public final void onNetworkStats(SignalRequest signalRequest) {
        FlagConfig<Boolean> enableFlag = AdConfig4.enableFlag;
        if (AdGlobals2.flags.flagReader.get(enableFlag).booleanValue()) {
            // getConfig may return null; in that case null is also passed in place of its json.
            AppSettings playbackConfig = this.sessionStore.getConfig();
            ServiceLocator.instance.threadPool.start(this.context, this.listener, false, playbackConfig, playbackConfig != null ? playbackConfig.json : null, this.request.adUnit, null);
        }

        // This runs whether or not the flag allowed the task above, so the reload never depends on
        // that flag.
        this.completion.reload();
    }

    @Override
    public final void onAdEvent(ConfigHolder holder) {
    }
}
