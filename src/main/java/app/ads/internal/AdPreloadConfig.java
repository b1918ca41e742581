package app.ads.internal;

import android.content.Context;

/**
 * Limits for loading ads of one format ahead: how many requests one key may have, two further
 * interval limits and three size lists, all read from the flags when the format's loader is built.
 */
public final class AdPreloadConfig {
    public final Context context;
    public final AdFormat format;
    public final int maxCount;
    public final int secondInterval;
    public final int thirdInterval;
    public final String firstSizes;
    public final String secondSizes;
    public final String thirdSizes;

    /**
     * A plain holder: values are kept as given, with no range or null checks. The three size lists
     * stay unparsed strings.
     */
    public AdPreloadConfig(Context context, AdFormat format, int maxCount, int secondInterval, int thirdInterval,
            String firstSizes, String secondSizes, String thirdSizes) {
        this.context = context;
        this.format = format;
        this.maxCount = maxCount;
        this.secondInterval = secondInterval;
        this.thirdInterval = thirdInterval;
        this.firstSizes = firstSizes;
        this.secondSizes = secondSizes;
        this.thirdSizes = thirdSizes;
    }
}
