package app.ads.internal;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Makes the wrappers of mediation adapters by class name, through the adapter creator the app
 * hands over once (pluginListener). The creator that the stand-in ad service gets creates no
 * adapters, so every lookup fails as an adapter that cannot be loaded.
 */
public final class AdConfig3 {
    /**
     * Null until the app sets the creator. Being atomic, a creator set on one thread is seen by
     * lookups on another.
     */
    public final AtomicReference<PluginListener> pluginListener = new AtomicReference<>();
    public final ResponseLookup responses;

    public AdConfig3(ResponseLookup responses) {
        this.responses = responses;
    }

    /** The wrapper of the named adapter; fails when no creator is set or it has no such adapter. */
    public SettingWrapper getWrapper(String adapterClassName, JSONObject config) throws WrappedException2 {
        // Read once, so the null check and the rest of the call see the same creator.
        PluginListener creator = pluginListener.get();
        if (creator == null) {
            throw new WrappedException2(new IllegalStateException("The mediation adapter creator is not set."));
        }
        // The app carries no third-party mediation adapters for the creator to make.
        throw new WrappedException2(new ClassNotFoundException(adapterClassName));
    }
}
