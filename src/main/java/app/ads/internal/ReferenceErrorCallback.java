package app.ads.internal;

/**
 * Fails an engine reference when its engine failed to load.
 */
public final class ReferenceErrorCallback implements ResourceHolder.FailureCallback {
    public final EngineReference reference;

    public ReferenceErrorCallback(EngineReference reference) {
        this.reference = reference;
    }

    @Override
    public final void onFailure() {
        // Rejects with no cause, since the failure callback passes none.
        this.reference.reject();
    }
}
