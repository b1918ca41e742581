package app.ads.internal;

import java.util.Map;

import ads.util.AdsUtil;

/**
 * Base of the gmsg handlers whose only work is to record the message they get: logs the
 * handler's name with the message's parameters.
 */
public class GmsgLogHandler<T> implements EventConsumer<T> {
    /** Number of messages this handler has received. */
    public int received;

    @Override
    public void handle(T target, Map<String, String> params) {
        // Every message is counted before it is logged, including those with a null target.
        received++;
        // A null target is logged as "null" rather than throwing.
        String sender = target == null ? "null" : target.getClass().getSimpleName();
        AdsUtil.logDebug(getClass().getSimpleName() + " got a message from " + sender + ": " + params);
    }
}
