/*
 * When run, appends one captured URL to the precache queue's urlQueue, so the addition happens on
 * whichever thread executes the task.
 */
package app.ads.internal;

public final class StringDispatchTask implements Runnable {
    public final UrlPrecacheQueue queue;
    public final String url;

    public StringDispatchTask(UrlPrecacheQueue urlPrecacheQueue, String str) {
        this.queue = urlPrecacheQueue;
        this.url = str;
    }

    @Override
    public final void run() {
        UrlPrecacheQueue urlPrecacheQueue = this.queue;
        String str = this.url;
        urlPrecacheQueue.urlQueue.add(str);
    }
}
