package app.ads.internal;

import java.util.concurrent.TimeoutException;

/** A message for a renderer of a player: set the type and payload, send it once, and wait for delivery if needed. */
public final class RendererMessage {
    public final InternalPlayer player;
    public final Renderer target;
    public int type;
    public Object payload;
    public boolean sent;
    /**
     * Stays -1 until send() stores the number the playback thread gave the message.
     */
    private int number = -1;

    public RendererMessage(InternalPlayer player, Renderer target) {
        this.player = player;
        this.target = target;
    }

    public RendererMessage setType(int type) {
        // Type and payload are fixed once the message is sent; a later setter fails the state
        // check.
        Preconditions.checkState(!sent);
        this.type = type;
        return this;
    }

    public RendererMessage setPayload(Object payload) {
        Preconditions.checkState(!sent);
        this.payload = payload;
        return this;
    }

    public RendererMessage send() {
        // A message is sent at most once; a second send fails the check.
        Preconditions.checkState(!sent);
        sent = true;
        number = player.playbackThread.sendMessage(new PlayerMessage(target, type, payload));
        return this;
    }

    /** Waits until the playback thread delivered the message, at most timeoutMs. */
    public void blockUntilDelivered(long timeoutMs) throws InterruptedException, TimeoutException {
        Preconditions.checkState(sent);
        // A timeout throws even if the thread was also interrupted meanwhile.
        if (!player.playbackThread.awaitMessage(number, timeoutMs)) {
            throw new TimeoutException("Message delivery timed out.");
        }
        // Thread.interrupted clears the flag, so the interrupt is reported once, as this
        // exception.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
    }

    /** Waits until the playback thread delivered the message. */
    public void blockUntilDelivered() throws InterruptedException {
        Preconditions.checkState(sent);
        // Only an interrupt ends this wait with an exception.
        player.playbackThread.awaitMessage(number);
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
    }
}
