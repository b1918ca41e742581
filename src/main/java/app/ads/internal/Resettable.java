/*
 * Interface with a single no-argument onDone callback that returns nothing.
 */
package app.ads.internal;

public interface Resettable {
    void onDone();
}
