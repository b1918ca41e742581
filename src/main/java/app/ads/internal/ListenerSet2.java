/*
 * A ListenerRegistry for ControllerListener entries, built from the given set.
 */
package app.ads.internal;

import java.util.Set;

public final class ListenerSet2 extends ListenerRegistry<ControllerListener> {
    public ListenerSet2(Set<AdResult<ControllerListener>> set) {
        super(set);
    }
}
