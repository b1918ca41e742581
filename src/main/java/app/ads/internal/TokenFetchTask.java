/*
 * Completes a settable future with the settings JSON string taken from the global service
 * locator's network client.
 */
package app.ads.internal;

import android.text.TextUtils;

import ads.signals.ServiceLocator;

public final class TokenFetchTask implements Runnable {
    public TokenFetchTask(AdapterManager manager, SettableFutureWrapper future) {
        this.future = future;
    }

    @Override
    public final void run() {
        SettableFutureWrapper future = this.future;
        String token = ServiceLocator.instance.networkClient.getSettings().appSettings.json;
        // A null or empty string completes the future with a plain Exception instead of a value.
        if (!TextUtils.isEmpty(token)) {
            future.setValue(token);
        } else {
            future.setError(new Exception());
        }
    }

    public final SettableFutureWrapper future;
}
