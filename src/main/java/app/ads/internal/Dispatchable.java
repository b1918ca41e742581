/*
 * Callback variant that adds a single no-argument dispatch operation.
 */
package app.ads.internal;

public interface Dispatchable extends Callback {
    void dispatch();
}
