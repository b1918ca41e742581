/*
 * tryClaim returns true only while claimed is still false, sets the flag and wakes threads waiting
 * on this object's monitor.
 */
package app.ads.internal;

public final class OneShotLatch2 {
    public boolean claimed;

    public final synchronized boolean tryClaim() {
        if (claimed)
            return false;
        claimed = true;
        notifyAll();
        return true;
    }
}
