package app.ads.internal;

/**
 * Failure callback that does nothing: used where a failed check needs no action.
 */
public final class LoaderFailureCallback implements ResourceHolder.FailureCallback {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final LoaderFailureCallback INSTANCE = new LoaderFailureCallback();

    @Override
    public final void onFailure() {
    }
}
