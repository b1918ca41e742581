/*
 * Declares the callbacks a listener implements to receive scheduler completion, codes, errors,
 * events, load results, messages, progress, timing and values; onLegacyEvent is marked deprecated.
 */
package app.ads.internal;

public interface AdEventListener2 {
    void onComplete(Scheduler2 scheduler2);

    void onCode(int i, long j);

    void onDone(Scheduler2 scheduler2);

    void onError(Exception exc);

    void onEvent(EventInfo info);

    @Deprecated
    void onLegacyEvent(DecoderInput format);

    void onLoad(DecoderInput format, LoadInfo loadInfo);

    void onMessage(String str);

    void onProgress(long j, int i);

    void onTiming(String str, long j, long j2);

    void onValue(Object obj, long j);
}
