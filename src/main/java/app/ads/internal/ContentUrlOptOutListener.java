package app.ads.internal;

import ads.dialog.PlayerControls;
import java.util.Map;

public final class ContentUrlOptOutListener implements EventReceiver {
    public final PlayerControls target;

    public ContentUrlOptOutListener(PlayerControls mobileAdsService) {
        this.target = mobileAdsService;
    }

    @Override
    public final void accept(Map<String, String> map) {
        boolean optOut = Boolean.parseBoolean(map.get("content_url_opted_out"));
        PlayerControls mobileAdsService = this.target;
        mobileAdsService.setPaused(optOut);

    }
}
