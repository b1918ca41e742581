/*
 * Takes a snapshot of an AdRequestState: the collections are copied into new containers and
 * wrapped read-only, so changes made to the state after construction don't reach this object.
 */
package app.ads.internal;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** An ad request as the app built it: a frozen copy of the builder's state, which AdRequestBuilder turns into AdLoadParams. */
public final class AdRequestParcel {
    public final Date birthday;
    public final Set<String> keywords;
    public final Bundle extras;
    public final Set<String> contentKeywords;
    public final Bundle customTargeting;
    public final Set<String> testDevices;
    public final List<String> contentUrls;
    public final Location location;
    public final boolean designedForFamilies;
    public final int tagForChild;
    public final int tagForUnderAge;
    public final int timeoutMillis;

    public AdRequestParcel(AdRequestState state) {
        this.birthday = state.birthday;
        // The HashSet copy drops duplicate keywords and keeps no order; a null set in the state
        // throws NullPointerException here, and so does each of the other collection copies.
        this.keywords = Collections.unmodifiableSet(new HashSet<>(state.keywords));
        // new Bundle copies the mapping shallowly: later puts into the state's bundle don't show
        // here, but mutable values inside it are shared.
        this.extras = new Bundle(state.extras);
        this.contentKeywords = Collections.unmodifiableSet(new HashSet<>(state.contentKeywords));
        this.customTargeting = new Bundle(state.customTargeting);
        this.testDevices = Collections.unmodifiableSet(new HashSet<>(state.testDevices));
        // Content URLs stay a List, so their order and duplicates are kept.
        this.contentUrls = Collections.unmodifiableList(new ArrayList<>(state.contentUrls));
        // The Location and the birthday Date are the same objects the state holds, not copies.
        this.location = state.location;
        this.designedForFamilies = state.designedForFamilies;
        this.tagForChild = state.tagForChild;
        this.tagForUnderAge = state.tagForUnderAge;
        this.timeoutMillis = state.timeoutMillis;
    }
}
