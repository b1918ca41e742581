package app.ads.internal;

public final class StringDispatcher implements Runnable {
    public final ListenerHolder owner;
    public final String value;

    public StringDispatcher(ListenerHolder listenerHolder, String str) {
        this.owner = listenerHolder;
        this.value = str;
    }

    @Override
    public final void run() {
        ListenerHolder listenerHolder = this.owner;
        String str = this.value;
        AdEventListener2 adEventListener2 = listenerHolder.listener;
        int sdkInt = PlatformUtil.SDK_INT;
        adEventListener2.onMessage(str);
    }
}
