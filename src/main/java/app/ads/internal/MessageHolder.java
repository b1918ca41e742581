package app.ads.internal;

import android.os.Message;

/** A message obtained from a HandlerWrapper, sent once (ExoPlayer's SystemHandlerWrapper message). */
public final class MessageHolder {
    public Message message;

    public final void sendToTarget() {
        // The field is cleared before sending, so a second call finds null and sends nothing; a
        // Message must not be sent twice.
        Message toSend = message;
        message = null;
        if (toSend != null) {
            toSend.sendToTarget();
        }
    }
}
