/*
 * Ad request targeting values exposed through TargetingOptions. The constructor stores its
 * arguments as given and splits the tag list. Tags of the form custom:key:true or custom:key:false
 * go into customFlags, other custom: tags are dropped, and all remaining tags are kept in order in
 * plainTags.
 */
package app.ads.internal;

import android.location.Location;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import mediation.adapter.TargetingOptions;

public final class RequestInfo implements TargetingOptions {

    public final Date date;
    public final int flags;
    public final Set<String> keywords;
    public final Map<String,Boolean> customFlags;
    public final Location location;
    public final boolean trusted;
    public final List<String> plainTags;
    public final int limit;
    public final AdRequestParams consent;
    public final boolean limitAdTracking;

    public RequestInfo(Date date, int flags, Set<String> keywords,
                       Location location, boolean trusted, int limit, AdRequestParams consent,
                       List<String> tags, boolean limitAdTracking, String unused) {
        this.date = date;
        this.flags = flags;
        this.keywords = keywords;
        this.location = location;
        this.trusted = trusted;
        this.limit = limit;
        this.consent = consent;
        this.limitAdTracking = limitAdTracking;

        plainTags = new ArrayList<>();
        customFlags = new HashMap<>();

        // A null tag list leaves both collections empty.
        if (tags != null) {
            for (String tag : tags) {
                if (tag.startsWith("custom:")) {
                    // Splitting into at most three parts keeps colons inside the value. For
                    // example, custom:mute:true maps mute to true, while custom:mute:yes and
                    // custom:mute are ignored. A repeated key keeps its last value.
                    String[] parts = tag.split(":", 3);
                    if (parts.length == 3) {
                        if ("true".equals(parts[2])) {
                            customFlags.put(parts[1], true);
                        } else if ("false".equals(parts[2])) {
                            customFlags.put(parts[1], false);
                        }
                    }
                } else {
                    plainTags.add(tag);
                }
            }
        }
    }

    @Override
    public final Location getLocation() {
        return location;
    }

    @Override
    @Deprecated
    public final boolean isDesignedForFamilies() {
        // Backed by the limitAdTracking constructor argument.
        return limitAdTracking;
    }

    @Override@Deprecated
    public final int getGender() {
        return flags;
    }

    @Override
    public final boolean isUserConsent() {
        return trusted;
    }

    @Override@Deprecated
    public final Date getBirthday() {
        return date;
    }

    @Override
    public final Set<String> getKeywords() {
        return keywords;
    }

    @Override
    public final int getAgeRestriction() {
        return limit;
    }
}
