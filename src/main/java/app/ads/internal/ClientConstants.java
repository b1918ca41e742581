package app.ads.internal;

import app.ads.listener.AppEventListener;

/** The app event listener handed to the ad service: passes each app event on to the app's listener. */
public final class ClientConstants extends BinderStub implements IAppEventListener {
    public final AppEventListener listener;

    public ClientConstants(AppEventListener listener) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener = listener;
    }

    @Override
    public void onAppEvent(String name, String info) {
        listener.onAppEvent(name, info);
    }
}
