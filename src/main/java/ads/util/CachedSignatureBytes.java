/*
 * Computes signature bytes through the subclass's computeBytes() and keeps them only behind a weak
 * reference. If the garbage collector clears the array, the next getBytes() call rebuilds it.
 */
package ads.util;

import java.lang.ref.WeakReference;

public abstract class CachedSignatureBytes extends SignatureBytes {

    /**
     * This shared reference always returns null, so the first getBytes() call computes the bytes.
     */
    public static final WeakReference<byte[]> emptyRef = new WeakReference<>(null);
    public WeakReference<byte[]> cachedBytes = emptyRef;

    public CachedSignatureBytes(byte[] bytes) {
        super(bytes);
    }

    @Override
    public final byte[] getBytes() {
        byte[] bytes;
        // Locking makes concurrent callers share one computed array instead of each storing its
        // own.
        synchronized (this) {
            // Recompute only when the cached copy has been collected
            bytes = cachedBytes.get();
            if (bytes == null) {
                bytes = computeBytes();
                cachedBytes = new WeakReference<>(bytes);
            }
        }
        return bytes;
    }

    public abstract byte[] computeBytes();
}
