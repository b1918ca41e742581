/*
 * Clears the owning holder's session and client when the service disconnects. The owner is held
 * only weakly, so this connection does not by itself keep it alive, and if the owner has been
 * collected nothing happens.
 */
package app.ads.internal;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

import app.browser.ServiceConnectionBase;

public final class WeakServiceConnection extends ServiceConnectionBase {

	public final WeakReference<TabSessionHolder> owner;

	public WeakServiceConnection( TabSessionHolder owner, byte[] bytes ) {
		this.owner = new WeakReference<>(owner);
	}

	@Override
	public final void onServiceDisconnected( ComponentName componentName ) {
		TabSessionHolder owner = this.owner.get();
		if (owner != null) {
			owner.session = null;
			owner.client = null;
		}
	}

}
