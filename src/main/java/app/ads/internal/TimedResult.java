/*
 * Immutable record of one request's outcome and its start and end times. The duration is endTime
 * minus startTime, so 1500 and 1800 give 300.
 */
package app.ads.internal;

public final class TimedResult {
    public final Logger2 request;
    public final boolean success;
    public final long startTime;
    public final long endTime;

    public TimedResult(
            Logger2 request,
            boolean success,
            long startTime,
            long endTime) {
        this.request = request;
        this.success = success;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
