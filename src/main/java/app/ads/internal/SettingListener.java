package app.ads.internal;

import ads.util.AdsUtil;

/**
 * Watches the ads of one mediation adapter and logs when one fails.
 */
public final class SettingListener implements AdFailureHandler {
    public final SettingWrapper adapter;

    public SettingListener(SettingWrapper adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdFailed(AdResponseParcel error) {
        // Only logs; the failure is passed to neither the adapter nor any listener.
        AdsUtil.logWarning("Mediation adapter ad failed with code " + error.code + ".");
    }
}
