/*
 * Clears a stored setting when it no longer fits the app. It loads the SettingsStore from the
 * service locator's network client and checks the enabled flag. If the flag is set, it compares
 * the stored value with the request's context and version name. A mismatch disables the setting
 * and empties its value.
 */
package app.ads.internal;

import ads.api.internal.util.SettingsStore;
import ads.signals.ServiceLocator;
import java.util.Objects;

public final class ResetFlagTask implements Runnable {
    public final MobileAdsService request;

    public ResetFlagTask(MobileAdsService request) {
        this.request = request;
    }

    @Override
    public final void run() {
        MobileAdsService request = this.request;
        // Fails at once with a NullPointerException if the task was built with a null service.
        Objects.requireNonNull(request);
        ServiceLocator services = ServiceLocator.instance;

        // Load config.
        SettingsStore config = services.networkClient.getSettings();
        config.load();

        boolean isRequestTypeAvailable;
        // The flag is read while holding the store's lock, after load has run.
        synchronized (config.lock) {
            isRequestTypeAvailable = config.enabled;
        }

        if (isRequestTypeAvailable) {
            SettingsStore config2 = services.networkClient.getSettings();
            config2.load();

            String storedValue;
            // The value is read under the same lock, after a second fetch and load of the store.
            synchronized (config2.lock) {
                storedValue = config2.value;
            }

            // Stored value no longer matches this context and name: disable and clear it.
            if (!services.configMatcher.matches(request.context, storedValue, request.settings.versionName)) {
                // Each write fetches the store from the network client again instead of reusing
                // config2. Disabling comes before clearing the value.
                services.networkClient.getSettings().setEnabled(false);
                services.networkClient.getSettings().setValue("");
            }
        }
    }
}
