package app.ads.internal;

/** A parsed keyset (keyset handle) from which primitives are built. */
public final class KeysetWrapper {
    public final ItemsMessage keyset;

    /**
     * The keyset is held as given.
     */
    public KeysetWrapper(ItemsMessage keyset) {
        this.keyset = keyset;
    }
}
