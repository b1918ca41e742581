package app.ads.internal;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners of a player component and the events queued for them (ExoPlayer's ListenerSet): queued events are
 * handed to every listener when flushed, in order even when a listener queues more; at the end of each round, on
 * the looper's thread, each listener that got events is told their flags.
 */
public final class MessageDispatcher {
    /**
     * Copy-on-write, so a loop over it sees a fixed set even while listeners are added or removed.
     */
    public final CopyOnWriteArraySet<PendingMessage> pendingMessages = new CopyOnWriteArraySet<>();
    public final MessageSender sender;
    public final HandlerWrapper handler;
    private final ArrayDeque<Runnable> flushing = new ArrayDeque<>();
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();
    private boolean released;

    public MessageDispatcher(Looper looper, MessageSender sender) {
        this.sender = sender;
        this.handler = HandlerWrapper.create(looper, new MessageCallback(this));
    }

    public final void add(Object listener) {
        // After release, new listeners are dropped.
        if (released) {
            return;
        }
        Objects.requireNonNull(listener);
        pendingMessages.add(new PendingMessage<>(listener));
    }

    public final void remove(Object listener) {
        for (PendingMessage pending : pendingMessages) {
            // Matched by equals, so every entry equal to the listener is released and removed.
            if (pending.messageId.equals(listener)) {
                pending.release(sender);
                pendingMessages.remove(pending);
            }
        }
    }

    /** Queues an event for the current listeners (flag -1: none); flushEvents hands it out. */
    public final void dispatch(int flag, Consumer event) {
        // The listeners are fixed when the event is queued: one added before the flush does not
        // get it.
        final CopyOnWriteArraySet<PendingMessage> snapshot = new CopyOnWriteArraySet<>(pendingMessages);
        queued.add(() -> {
            for (PendingMessage pending : snapshot) {
                pending.invoke(flag, event);
            }
        });
    }

    /** Same as dispatch. */
    public final void queueEvent(int flag, Consumer event) {
        dispatch(flag, event);
    }

    /** Hands out the queued events; a flush started from inside a listener only adds to the one running. */
    public final void flushQueue() {
        if (queued.isEmpty()) {
            return;
        }
        // At most one message 0 is kept pending for the looper, however many flushes run.
        if (!handler.hasMessages(0)) {
            handler.sendEmptyMessage(0);
        }
        // A non-empty flushing queue means a flush is already running further up the stack; that
        // flush picks up the added events.
        boolean recursive = !flushing.isEmpty();
        flushing.addAll(queued);
        queued.clear();
        if (recursive) {
            return;
        }
        while (!flushing.isEmpty()) {
            // Removed only after it has run, so a nested flush sees the queue non-empty and does
            // not start a second loop.
            flushing.peekFirst().run();
            flushing.removeFirst();
        }
    }

    /** Same as flushQueue. */
    public final void flushEvents() {
        flushQueue();
    }

    /** Releases every listener; later events go nowhere. */
    public final void scheduleNext() {
        for (PendingMessage pending : pendingMessages) {
            pending.release(sender);
        }
        pendingMessages.clear();
        // Set after the clear; add checks it, so no listener can join afterwards.
        released = true;
    }
}
