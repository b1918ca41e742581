package app.ads.internal;

import java.util.Set;

/** The listeners told when a mediation adapter has finished initializing, or failed to. */
public final class SettingsWrapper extends ListenerRegistry<SettingsWrapper.Listener> {

    /** Told about each adapter's initialization. */
    public interface Listener {
        void onAdapterInitialized(String adapterName);

        void onAdapterFailed(String adapterName, String error);
    }

    public SettingsWrapper(Set<AdResult<Listener>> listeners) {
        super(listeners);
    }

    public final void notifyFailure(String adapterName, String error) {
        // The lambda captures adapterName and error, so every listener gets the same pair.
        notifyListeners(listener -> listener.onAdapterFailed(adapterName, error));
    }
}
