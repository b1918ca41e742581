/*
 * Binder proxy for the on-media-content-changed listener interface, identified by the interface
 * descriptor passed to the base proxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import app.binder.base.BinderProxy;

public final class MediaContentChangedListenerProxy extends BinderProxy implements IInterface {

	public MediaContentChangedListenerProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
	}
}
