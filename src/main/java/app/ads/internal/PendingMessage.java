package app.ads.internal;

import android.os.RemoteException;

/**
 * One listener of a MessageDispatcher (ExoPlayer's ListenerHolder): collects the flags of the events it got
 * until the round ends; done once released.
 */
public final class PendingMessage<T> {
    public final T messageId;
    public FlagsBuilder flags = new FlagsBuilder();
    public boolean ready;
    public boolean done;

    public PendingMessage(T listener) {
        this.messageId = listener;
    }

    /** Releases the listener, telling it the flags of this round first if it got events. */
    public final void release(MessageSender<T> sender) {
        // done is set before sending, so invoke delivers nothing after release.
        done = true;
        // Flags are sent only if an event came since the last send.
        if (ready) {
            ready = false;
            sender.send(messageId, flags.build());
        }
    }

    /** Passes one event to the listener and records its flag (-1: none). */
    public final void invoke(int flag, Consumer<T> event) {
        if (done) {
            return;
        }
        // -1 records no flag, but the listener still counts as having had events.
        if (flag != -1) {
            flags.setFlag(flag);
        }
        ready = true;
        try {
            event.accept(messageId);
        } catch (RemoteException e) {
            // A RemoteException from the listener is rethrown unchecked and ends this delivery.
            throw new IllegalStateException(e);
        }
    }
}
