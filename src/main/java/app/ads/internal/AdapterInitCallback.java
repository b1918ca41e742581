/*
 * Receives an adapter's initialization outcome through a binder-style callback and handles it
 * under a shared lock. It records the elapsed time and result with the manager, updates the
 * adapter's state, notifies listeners and completes a future with true or false.
 * dispatchTransaction sends code 2 to the success path and code 3 to the failure path, and returns
 * false for any other code.
 */
package app.ads.internal;

import android.os.Parcel;
import ads.signals.ServiceLocator;

/**
 * Adapter initialization callback that reports the success or failure of an adapter.
 */
public final class AdapterInitCallback extends BinderStub implements ClientCallbackInterface
{

  public final AdapterManager manager;
  public final Object lock;
  public final String adapterName;
  public final long startTime;
  public final SettableFutureWrapper callback;

  public AdapterInitCallback(AdapterManager manager, Object lock,
      String adapterName, long startTime, SettableFutureWrapper callback) {
    super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    this.manager = manager;
    this.lock = lock;
    this.adapterName = adapterName;
    this.startTime = startTime;
    this.callback = callback;
  }

  @Override
  public final void onOpened() {
    synchronized (lock) {
      // The duration is the current elapsed realtime minus startTime, narrowed to int; for
      // example, a start of 1000 and a now of 1250 gives 250.
      int duration = (int) (ServiceLocator.instance.lifecycleHelper.elapsedRealtime() - startTime);
      AdapterManager.recordInitResult(manager, adapterName, true, "", duration);
      manager.adapterStates.markReady(adapterName);
      manager.listenerRegistry.notifyListeners(
              new AdapterEvent(adapterName));
      callback.setValue(Boolean.TRUE);
    }
  }

  @Override
  public final void onUrlResult(String s) {
    synchronized (lock) {
      int duration = (int) (ServiceLocator.instance.lifecycleHelper.elapsedRealtime() - startTime);
      // The string read from the transaction is recorded as the failure detail, while the adapter
      // state and the listeners receive the fixed string "error".
      AdapterManager.recordInitResult(manager, adapterName, false, s, duration);
      manager.adapterStates.markFailed(adapterName, "error");
      manager.listenerRegistry.notifyFailure(adapterName, "error");
      callback.setValue(Boolean.FALSE);
    }
  }
  @Override
  public final boolean dispatchTransaction(int i, Parcel data, Parcel reply, int flags) {
    switch (i) {
      case 2: {
        onOpened();
        // The empty reply is written only after the handler returns normally, and returning true
        // marks the transaction code as handled.
        reply.writeNoException();
        return true;
      }
      case 3: {
        String msg = data.readString();
        onUrlResult(msg);
        reply.writeNoException();
        return true;
      }

      default: return false;
    }
  }
}
