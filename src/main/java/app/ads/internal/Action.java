/*
 * A callback with no arguments and no result, invoked by calling run.
 */
package app.ads.internal;

public interface Action {
    void run();
}
