package app.ads.internal;

import android.os.IInterface;

/** Callback interface through which a service delivers its results. */
public interface ServiceCallback extends IInterface {
  /** Delivers a result to the client. */
  void onResult(AdResponseParcel result);

  /** Notifies the client about a state change. */
  void onStateChanged(IPlayerService newState);

  /** Notifies the client about progress. */
  void onProgress(int codePos);
}
