/*
 * Callback told through a boolean whether immersive mode is now enabled.
 */
package mediation.adapter;

public interface ImmersiveModeListener {
    void onImmersiveModeUpdated(boolean isImmersiveModeEnabled);
}
