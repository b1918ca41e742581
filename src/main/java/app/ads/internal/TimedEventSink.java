/*
 * Receives coded events, input-source offers and ticks, each with a time value.
 */
package app.ads.internal;

public interface TimedEventSink
{
    void onEvent(int what, long every);

    boolean offer(InputSource inputSource, long time);

    void onTick(long every);
}
