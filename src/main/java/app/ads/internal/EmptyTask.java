/*
 * Provides one shared ReadyCallback whose onCompleted does nothing.
 */
package app.ads.internal;

public final class EmptyTask implements ReadyCallback {
    public static final ReadyCallback INSTANCE = new EmptyTask();

    @Override
    public final void onCompleted() {
    }
}
