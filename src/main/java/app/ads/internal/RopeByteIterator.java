package app.ads.internal;

import java.util.NoSuchElementException;

/** Iterates the bytes of a rope, leaf after leaf from left to right. */
public final class RopeByteIterator extends AbstractByteIterator {
    public final AdNodeIterator pieces;
    public AbstractByteIterator current;
    /** Bytes not handed out yet. */
    public int remaining;

    public RopeByteIterator(RopeByteString rope) {
        this.pieces = new AdNodeIterator(rope, null);
        // The first leaf is taken at once; null when the rope has no leaves.
        this.current = nextPiece();
        // Counting bytes rather than leaves keeps hasNext right when some leaves are empty.
        this.remaining = rope.size();
    }

    private AbstractByteIterator nextPiece() {
        return pieces.hasNext() ? pieces.next().newIterator() : null;
    }

    @Override
    public final boolean hasNext() {
        return remaining > 0;
    }

    @Override
    public final byte nextByte() {
        // Empty leaves are passed over.
        while (current != null && !current.hasNext()) {
            current = nextPiece();
        }
        if (current == null) {
            // Reached when nextByte is called with no bytes left, since every leaf is then used
            // up.
            throw new NoSuchElementException();
        }
        remaining--;
        return current.nextByte();
    }
}
