/*
 * Reads the content_url_opted_out entry from a received string map and stores it as the opt-out
 * flag in the SettingsStore.
 */
package app.ads.internal;

import ads.api.internal.util.SettingsStore;
import java.util.Map;

public final class ContentUrlOptOutListener implements EventReceiver {
    public final SettingsStore target;

    public ContentUrlOptOutListener(SettingsStore mobileAdsService) {
        this.target = mobileAdsService;
    }

    @Override
    public final void receive(Map<String, String> map) {
        // parseBoolean gives false for a missing key or any value other than a case-insensitive
        // "true", so a missing key turns the opt-out off.
        boolean optOut = Boolean.parseBoolean(map.get("content_url_opted_out"));
        SettingsStore mobileAdsService = this.target;
        mobileAdsService.setContentUrlOptedOut(optOut);

    }
}
