package app.ads.internal;

import app.ads.listener.AppEventListener;

/** The app event listener handed to the ad service: passes each app event on to the app's listener. */
public final class ClientConstants extends BinderStub implements IAppEventListener {
    /** Transaction code of onAppEvent, the interface's one call (the first call code). */
    public static final int CODE = android.os.IBinder.FIRST_CALL_TRANSACTION;

    public final AppEventListener listener;

    public ClientConstants(AppEventListener listener) {
        // Descriptor incoming calls carry; it has to match the interface name the ad service
        // calls.
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener = listener;
    }

    @Override
    public void onAppEvent(String name, String info) {
        // Passed straight on, on the thread the call arrives on; no thread switch is made here.
        listener.onAppEvent(name, info);
    }
}
