/*
 * Response callback that ignores both of its arguments and sends empty message 22 to the handler
 * of the owner's PlaybackInternal.
 */
package app.ads.internal;

public final class ErrorCallbackAdapter implements ResponseCallback {
    public final OwnerHolder owner;

    public ErrorCallbackAdapter(OwnerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(AdLoaderBridge bridge, DataState state) {
        PlaybackInternal playerImpl = (PlaybackInternal) this.owner.internal;
        playerImpl.handler.sendEmptyMessage(22);
    }
}
