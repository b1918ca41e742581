/*
 * Binder interface for receiving one ad event, which may be null.
 */
package app.ads.internal;

import android.os.IInterface;

import javax.annotation.Nullable;

public interface AdServiceCallback extends IInterface {
  void onEvent(@Nullable AdResponseParcel event);
}
