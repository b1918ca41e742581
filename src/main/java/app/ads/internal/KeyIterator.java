package app.ads.internal;

/** Iterator over the keys of a CompactHashMap in array storage (Guava's keySetIterator). */
public final class KeyIterator extends BaseElementList {

    public KeyIterator(CompactHashMap owner) {
        super(owner);
    }

    /**
     * Reads the owner's current keys array on each call, so it sees a replaced array.
     */
    @Override
    public Object get(int index) {
        return owner.keys[index];
    }
}
