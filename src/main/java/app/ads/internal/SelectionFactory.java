package app.ads.internal;

/** Makes the selection of one track group: its first format. */
public final class SelectionFactory {
    public IndexedSelection create(InputGroup group) {
        // Index 0 always gives the group's first format, whatever else the group holds.
        return new IndexedSelection(group, 0);
    }
}
