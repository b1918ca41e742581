/*
 * Callback receiving a boolean state together with a long update value.
 */
package app.ads.internal;

public interface BooleanLongCallback {
    void onUpdate(boolean state, long update);
}
