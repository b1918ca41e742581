package ads.dialog;

import ads.util.AdsUtil;

/** Troubleshooting of the debug menu: hands the ad's debug information to the SDK log. */
public final class StartupFactory {

    public final void createAdAvailabilityStartup(String data) {
        // The whole text goes to the log as given, after a header line.
        AdsUtil.logInfo("Ad debug information:\n" + data);
    }
}
