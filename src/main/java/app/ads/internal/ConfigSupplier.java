/*
 * Supplies the network client held by the ServiceLocator singleton and ignores its constructor
 * argument.
 */
package app.ads.internal;

import ads.signals.ServiceLocator;

public final class ConfigSupplier implements AdProvider {

    public ConfigSupplier(ContextHolder3 contextHolder) {
    }

    @Override
    public final Object get() {
        return ServiceLocator.instance.networkClient;
    }
}
