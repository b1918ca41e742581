package app.ads.internal;

import java.util.AbstractMap;
import java.util.Set;

/** A map view whose entry set is made once by createEntrySet() (Guava's Maps.ViewCachedEntries). */
public abstract class AbstractMapView extends AbstractMap {
    public transient Set entrySetView;

    /** Creates the entry set view. */
    public abstract Set createEntrySet();

    @Override
    public Set entrySet() {
        Set result = entrySetView;
        // The entry set is built on the first call only. The same set is returned afterwards, so
        // createEntrySet must return a live view.
        if (result == null) {
            result = createEntrySet();
            entrySetView = result;
        }
        return result;
    }
}
