package app.ads.internal;

/**
 * Passes the current ad's view, data and options to the view manager together with a flag.
 */
public final class NativeCallTask2 implements Runnable {
    public final InternalNativeAd target;
    public final boolean flag;

    public NativeCallTask2(InternalNativeAd target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The current ad is read when the task runs, not when it is created.
        target.viewManager.handle(
                target.currentAd.getView(),
                target.currentAd.getAdData(),
                target.currentAd.getAdOptions(),
                flag);
    }
}
