/*
 * Callback that receives a single boolean result through onResult.
 */
package app.ads.internal;

public interface BooleanCallback {
    void onResult(boolean value);
}
