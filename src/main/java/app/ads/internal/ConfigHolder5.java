/*
 * Pairs a precache queue with the URL name list of an ad unit, and enabled starts as false.
 */
package app.ads.internal;

import java.util.List;

public final class ConfigHolder5 {

    public final UrlPrecacheQueue source;
    public final List<String> names;
    public boolean enabled;

    public ConfigHolder5(final AdUnitInfo adUnitInfo, final UrlPrecacheQueue source) {

        this.names = adUnitInfo.urlNames;
        this.source = source;
    }

}
