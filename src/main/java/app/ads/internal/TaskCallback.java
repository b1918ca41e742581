/*
 * Start and stop notifications with no arguments or result.
 */
package app.ads.internal;

public interface TaskCallback {
    void onStart();

    void onStop();
}
