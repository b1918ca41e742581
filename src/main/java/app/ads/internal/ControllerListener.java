/*
 * Callback interface for controller lifecycle steps and for named service events with string
 * arguments.
 */
package app.ads.internal;

public interface ControllerListener {
    void onEvent(ServiceInterface service, String type, String args);
    void onStart2();
    void onStop2();
    void onCreate();
    void onResume();
    void onDestroy();
}
