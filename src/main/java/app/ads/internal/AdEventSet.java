/*
 * A ListenerRegistry of ServiceWrapper listeners, built from the given set of AdResult entries.
 */
package app.ads.internal;

import java.util.Set;

public final class AdEventSet extends ListenerRegistry<ServiceWrapper> {
    public AdEventSet(Set<AdResult<ServiceWrapper>> set) {
        super(set);
    }
}
