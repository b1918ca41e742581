package app.ads.internal;

/** Told when the broadcast its ReceiverTrigger listens for arrives. */
public interface ReceiverOwner {
    /**
     * Takes no data from the broadcast.
     */
    void onTriggered();
}
