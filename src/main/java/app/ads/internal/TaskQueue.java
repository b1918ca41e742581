package app.ads.internal;

import java.util.ArrayDeque;

/**
 * URLs waiting to be handled, in the order they came; a URL already waiting is not added again.
 */
public final class TaskQueue {
    public final ArrayDeque<String> urls = new ArrayDeque<>();

    public final synchronized boolean add(String url) {
        // ArrayDeque refuses null, so null is turned away here as false, like a URL already
        // waiting; contains scans the whole queue.
        if (url == null || this.urls.contains(url)) {
            return false;
        }
        return this.urls.add(url);
    }

    /** The next URL, or null when none waits. */
    public final synchronized String poll() {
        // Oldest first.
        return this.urls.poll();
    }

    public final synchronized int size() {
        return this.urls.size();
    }
}
