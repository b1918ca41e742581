/*
 * Thread whose run stores its url through a new KeyValueStore; the work leaves the caller's thread
 * only when started with start().
 */
package app.ads.internal;

public final class BackgroundFetchThread extends Thread {
    public final String url;

    public BackgroundFetchThread(String url) {
        super();
        this.url = url;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        new KeyValueStore(null).put(this.url);
    }
}
