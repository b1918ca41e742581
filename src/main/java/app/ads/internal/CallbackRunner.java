package app.ads.internal;

/** Runs the owner's callback, if one is set. */
public final class CallbackRunner implements Runnable {
  public final CallbackOwner owner;

  public CallbackRunner(CallbackOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    Callback2 callback = owner.callback;
    if (callback != null) {
      ((OwnerCallbackImpl) callback).execute();
    }
  }
}
