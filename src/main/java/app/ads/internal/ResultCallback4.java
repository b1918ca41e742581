/*
 * A callback with a single method that signals completion.
 */
package app.ads.internal;

public interface ResultCallback4 {
    void onComplete();
}
