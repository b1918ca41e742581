package app.ads.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Signal carrying the configuration URLs the app was set up with, written into the request bundle.
 */
public final class ConfigResult implements ResultCallback3<Bundle> {
    public final List<String> urls;

    public ConfigResult(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public final void accept(Bundle bundle) {
        // A null or empty list adds no key at all. The copy is needed because the bundle takes
        // only an ArrayList.
        if (urls != null && !urls.isEmpty()) {
            bundle.putStringArrayList("config_urls", new ArrayList<>(urls));
        }
    }
}
