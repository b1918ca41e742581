/*
 * Passes a stored name and value to the owner's native callback when run.
 */
package app.ads.internal;

public final class NativeCallbackTask implements Runnable {
    public final CallbackOwner owner;
    public final String name;
    public final String value;

    public NativeCallbackTask(CallbackOwner owner, String name, String value) {
        this.owner = owner;
        this.name  = name;
        this.value = value;
    }

    @Override
    public final void run() {
        // The callback is read when the task runs rather than when it is built, and a null
        // callback is skipped.
        NativeCallback callback = owner.nativeCallback;
        if (callback != null) {
            ((NativeCallbackHandler) callback).onCallback(name, value);
        }
    }
}
