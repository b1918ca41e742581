/*
 * Declares the pause, resume and destroy lifecycle hooks as one deprecated interface.
 */
package mediation.adapter;

@Deprecated
public interface ActivityLifecycle {
    void onDestroy();
    void onPause();
    void onResume();
}
