/*
 * Opens an InputSource under a numeric id into a TimeRange, then closes.
 */
package app.ads.internal;

public interface SessionOpener {

    TimeRange open(InputSource capture, long id) throws java.io.IOException;

    void close();
}
