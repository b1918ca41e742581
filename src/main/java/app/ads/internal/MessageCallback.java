/*
 * Handler callback for a MessageDispatcher. Message 0 sends pending messages whose flags are
 * ready, while message 1 dispatches a consumer, then flushes the queue and schedules the next run.
 * Every message is reported as handled.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;

public final class MessageCallback implements Handler.Callback {
    public final MessageDispatcher manager;

    @Override
    public final boolean handleMessage(Message message) {
        MessageDispatcher dispatcher = this.manager;
        Objects.requireNonNull(dispatcher);
        int mode = message.what;
        if (mode == 0) {
            for (PendingMessage pending : dispatcher.pendingMessages) {
                MessageSender sender = dispatcher.sender;
                // Each sent entry gets a fresh FlagsBuilder and has ready cleared, so its flags go
                // out once until it is marked ready again.
                if (!pending.done && pending.ready) {
                    FlagSet flags = pending.flags.build();
                    pending.flags = new FlagsBuilder();
                    pending.ready = false;
                    sender.send(pending.messageId, flags);
                }

                // stop as soon as a new message 0 is queued on the handler
                if (((HandlerWrapper) dispatcher.handler).handler.hasMessages(0)) {
                    return true;
                }
            }
        } else if (mode == 1) {
            // arg1 and obj carry the index and the Consumer; dispatch, flush and schedule run in
            // this order.
            int i = message.arg1;
            Consumer consumer = (Consumer) message.obj;
            dispatcher.dispatch(i, consumer);
            dispatcher.flushQueue();
            dispatcher.scheduleNext();
        }

        return true;
    }

    public MessageCallback(MessageDispatcher dispatcher) {
        this.manager = dispatcher;
    }
}
