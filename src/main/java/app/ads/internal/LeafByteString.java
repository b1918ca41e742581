package app.ads.internal;

/** A ByteString whose bytes are held directly rather than in a rope of other strings. */
public abstract class LeafByteString extends ByteString {

    /**
     * A leaf has no child strings, so its depth is 0 and it always counts as balanced.
     */
    @Override
    public final int treeDepth() {
        return 0;
    }

    @Override
    public final boolean isBalanced() {
        return true;
    }

    /** Whether length bytes of other starting at offset equal this string's first length bytes. */
    public abstract boolean equalsRange(ByteString other, int offset, int length);
}
