package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

/** Registry of the SDK's JS engines; held by the service locator. */
public final class EngineRegistry {
    public final Map<Object, EngineConfig> configs = new HashMap<>();

    /** Registers the config of an engine (CsiReporterConfigTask's CSI reporter). */
    public final void register(Object engine, EngineConfig config) {
        // Registering the same engine again replaces its config; HashMap does no locking.
        this.configs.put(engine, config);
    }
}
