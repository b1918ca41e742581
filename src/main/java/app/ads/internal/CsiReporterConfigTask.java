/*
 * Deferred task that builds an EngineConfig from the holder's context and version name, then
 * registers the holder's engine with that config on the device-info service.
 */
package app.ads.internal;

import ads.dialog.DeferredTask;
import ads.signals.ServiceLocator;
import ads.util.AdsUtil;

public final class CsiReporterConfigTask extends DeferredTask {
    public final EngineHost holder;

    public CsiReporterConfigTask(EngineHost engineHolder) {
        this.holder = engineHolder;
    }

    @Override
    public final void execute() {
        EngineConfig engineConfig = new EngineConfig(this.holder.context, this.holder.versionInfo.versionName);
        synchronized (this.holder.lock) {
            try {
                ServiceLocator.instance.deviceInfo.register(this.holder.engine, engineConfig);
            } catch (IllegalArgumentException e) {
                AdsUtil.logWarning("Cannot config CSI reporter.", e);
            }
        }
    }
}
