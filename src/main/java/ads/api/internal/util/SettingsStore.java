package ads.api.internal.util;

import ads.internal.AppSettings;

/** The SDK's stored settings; appSettings is read and replaced under lock. Until the ad server sends settings, none are on. */
public final class SettingsStore {
    public final Object lock = new Object();
    public AppSettings appSettings = new AppSettings("", 0L, false);
    /** The display cutout's rectangles as "left,top,right,bottom" joined by '|'; null until measured. */
    public String cutoutRects;

    public final String getCutoutRects() {
        synchronized (lock) {
            return cutoutRects;
        }
    }

    public final void setCutoutRects(String rects) {
        synchronized (lock) {
            cutoutRects = rects;
        }
    }
}
