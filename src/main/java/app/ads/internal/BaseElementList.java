package app.ads.internal;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the entries of a CompactHashMap in array storage (entries sit densely at indices 0..size-1);
 * subclasses say what each entry yields. A change to the map other than through remove() fails the next call.
 */
public abstract class BaseElementList implements Iterator<Object> {
    public final CompactHashMap owner;
    public int expectedModCount;
    public int currentIndex;
    public int indexToRemove = -1;

    public BaseElementList(CompactHashMap owner) {
        this.owner = owner;
        // A snapshot of owner.hashSize; any different value later means the map changed under the
        // iterator.
        this.expectedModCount = owner.hashSize;
        // -1 means there is no next entry, so an empty map starts already exhausted.
        this.currentIndex = owner.isEmpty() ? -1 : 0;
    }

    /** What the entry at the index yields. */
    public abstract Object get(int index);

    @Override
    public boolean hasNext() {
        return currentIndex >= 0;
    }

    @Override
    public Object next() {
        checkForConcurrentModification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        indexToRemove = currentIndex;
        Object result = get(currentIndex);
        // Stepping past index size - 1 ends the walk with -1.
        currentIndex = currentIndex + 1 < owner.size ? currentIndex + 1 : -1;
        return result;
    }

    @Override
    public void remove() {
        checkForConcurrentModification();
        if (indexToRemove < 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        owner.remove(owner.keys[indexToRemove]);
        // Resyncs so this iterator's own removal does not fail the next call. For example, with
        // size 5 after next() returned index 2, currentIndex 3 steps back to 2.
        expectedModCount = owner.hashSize;
        // The last entry moved into the removed slot, so the same index is visited next.
        currentIndex = currentIndex >= 0 ? currentIndex - 1 : (indexToRemove < owner.size ? indexToRemove : -1);
        // Cleared so that a second remove() without a next() in between throws.
        indexToRemove = -1;
    }

    private void checkForConcurrentModification() {
        if (owner.hashSize != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}
