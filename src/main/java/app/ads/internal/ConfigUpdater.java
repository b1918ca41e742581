package app.ads.internal;

import android.content.Context;

import ads.dialog.PlayerControls;
import ads.signals.ServiceLocator;

public final class ConfigUpdater implements ConfigCallback {
    public final AdapterManager completion;
    public final Context context;
    public final SettingsStore listener;
    public final ParserConfig request;
    public final PlayerControls sessionStore;

    public ConfigUpdater(Context context, ParserConfig request, SettingsStore listener, PlayerControls sessionStore, AdapterManager completion) {
        this.context = context;
        this.request = request;
        this.listener = listener;
        this.sessionStore = sessionStore;
        this.completion = completion;
    }

    @Override
    public final void execute(SignalRequest signalRequest) {
        FlagConfig<Boolean> enableFlag = AdConfig4.enableFlag;
        if (AdGlobals2.flags.flagReader.get(enableFlag).booleanValue()) {
            PlaybackConfig playbackConfig = this.sessionStore.getConfig();
            ServiceLocator.instance.threadPool.update(this.context, this.listener, false, playbackConfig, playbackConfig != null ? playbackConfig.referrer : null, this.request.parserKey, null);
        }

        this.completion.reload();
    }

    @Override
    public final void onFailure(ConfigHolder holder) {
    }
}
