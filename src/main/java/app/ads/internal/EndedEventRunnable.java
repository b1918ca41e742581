package app.ads.internal;

/**
 * Sends the "ended" event to the owner's callback and then closes it.
 */
public final class EndedEventRunnable implements Runnable {

  public final CallbackOwner owner;

  public EndedEventRunnable(CallbackOwner clientInstance) {
    this.owner = clientInstance;
  }

  @Override
  public final void run() {
    Callback2 notifier = owner.callback;
    if (notifier != null) {
      // The callback field is cast straight to CallbackImpl, so any other Callback2 implementation
      // fails here with a ClassCastException.
      CallbackImpl invocation = (CallbackImpl) notifier;
      invocation.dispatchEvent("ended");
      invocation.close();
    }
  }
}
