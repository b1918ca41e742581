/*
 * Turns a void future callback into a boolean on the owning loader task: success sets its result
 * to true, and any failure sets it to false.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CallbackAdapter implements Callback<Void> {
    public final AdLoaderTask owner;

    public CallbackAdapter(AdLoaderTask adLoaderTask) {
        this.owner = adLoaderTask;
    }

    @Override // app.ads.internal.Callback
    public final void onSuccess(@NullableDecl Void result) {
        this.owner.result.set(true);
    }

    @Override // app.ads.internal.Callback
    public final void onFailure(Throwable throwable) {
        // The throwable is dropped; only the outcome is kept.
        this.owner.result.set(false);
    }
}
