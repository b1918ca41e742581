/*
 * Supplies the app-open ad format constant whenever a provider value is requested.
 */
package app.ads.internal;

import app.ads2.AdFormat;

public final class AppOpenTypeProvider implements AdProvider {
    @Override
    public final Object get() {
        return AdFormat.APP_OPEN_AD;
    }
}
