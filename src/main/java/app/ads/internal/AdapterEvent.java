package app.ads.internal;

/** Tells a listener that the named adapter has initialized. */
public final class AdapterEvent implements Action2<SettingsWrapper.Listener> {
    public final String adapterName;

    public AdapterEvent(String adapterName) {
        this.adapterName = adapterName;
    }

    /**
     * This runs once per listener, so one event object can serve every registered listener.
     */
    @Override
    public final void accept(SettingsWrapper.Listener listener) {
        listener.onAdapterInitialized(adapterName);
    }
}
