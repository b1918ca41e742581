package app.ads.internal;

/** Adds a request's last marker and writes its marker log, on the main thread. */
public final class MarkerLogRunnable implements Runnable {
    public final Request<?> request;
    public final String tag;
    public final long threadId;

    public MarkerLogRunnable(Request<?> request, String tag, long threadId) {
        this.request = request;
        this.tag = tag;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        // The last marker must be added before finish, because add throws once the log is
        // finished.
        request.eventLog.add(tag, threadId);
        request.eventLog.finish(request.toString());
    }
}
