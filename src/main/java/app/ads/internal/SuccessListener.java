/*
 * Callback that hands a successful ConfigHolder to the owner's response parser and, on failure,
 * marks the owner's time source as failed.
 */
package app.ads.internal;

public final class SuccessListener implements Callback {
    public final AdRenderer owner;

    @Override
    public final void onSuccess(Object obj) {
        ConfigHolder result = (ConfigHolder) obj;
        this.owner.responseParser.parse(result);
    }

    @Override
    public final void onFailure(Throwable exception) {
        this.owner.timeSource.markFailed(true);
    }

    public SuccessListener(AdRenderer delegate) {
        this.owner = delegate;
    }
}
