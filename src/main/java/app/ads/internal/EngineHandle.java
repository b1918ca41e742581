/*
 * Guards a shared JS engine with a counter and a releasing flag, and both change only under one
 * lock. Callers acquire references, release them, and release the root once. Cleanup is scheduled
 * only when the root has been released and the count is zero, whichever happens last.
 */
package app.ads.internal;

import ads.dialog.Slot;
import ads.util.AdLog;
import app.ads.internal.Preconditions;

// Reference-counts users of the JS engine; the engine is cleaned up once the root
// reference and all other references have been released.
public final class EngineHandle extends ResourceHolder<JavascriptBridge> {
    public boolean releasing = false;
    public int referenceCount = 0;
    public final Object lock = new Object();

    public EngineHandle(Slot<JavascriptBridge> slot) {
    }

    public final void releaseRoot() {
        synchronized (this.lock) {
            Preconditions.checkState(this.referenceCount >= 0);
            AdLog.debug("Releasing root reference. JS Engine will be destroyed once other references are released.");
            this.releasing = true;
            destroyIfUnused();
        }
    }

    public final void destroyIfUnused() {
        synchronized (this.lock) {
            Preconditions.checkState(this.referenceCount >= 0);
            // Either condition alone blocks cleanup: releasing the root while references remain,
            // or reaching zero before the root is released, only logs.
            if (!this.releasing || this.referenceCount != 0) {
                AdLog.debug("There are still references to the engine. Not destroying.");
            } else {
                AdLog.debug("No reference is left (including root). Cleaning up engine.");
                whenReady(new ResultDispatcher(this), new EmptyCallback());
            }
        }
    }

    public final EngineReference acquireReference() {
        EngineReference jsEngineReference = new EngineReference(this);
        synchronized (this.lock) {
            // Callbacks are registered before the count rises, and both happen under the lock, so
            // destroyIfUnused never sees a half-done update.
            whenReady(new ReferenceReadyCallback(jsEngineReference), new ReferenceErrorCallback(jsEngineReference));
            Preconditions.checkState(this.referenceCount >= 0);
            this.referenceCount++;
        }
        return jsEngineReference;
    }

    public final void releaseReference() {
        synchronized (this.lock) {
            // The count must be strictly positive, so releasing more references than were acquired
            // fails the state check instead of going negative.
            Preconditions.checkState(this.referenceCount > 0);
            AdLog.debug("Releasing 1 reference for JS Engine");
            this.referenceCount--;
            destroyIfUnused();
        }
    }
}
