/*
 * Receives the broker's reply for one getRemoteService call and forwards it to the client's
 * handler as message 1, tagged with the generation captured when the request was sent. The client
 * reference is cleared after the first reply, so a second call fails the null check.
 */
package app.connection;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import app.ads.internal.Preconditions;

public final class ServiceCallback extends ServiceCallbackStub {
	
	public BaseClient client;
	public final int connectionAttempt;

	public ServiceCallback(BaseClient client, int connectionAttempt) {
		this.client = client;
		this.connectionAttempt = connectionAttempt;
	}

	public final void onPostInitComplete(int i, IBinder iBinder, Bundle bundle) {
		Preconditions.checkNotNull(client, "onPostInitComplete can be called only once per call to getRemoteService");
		BaseClient client = this.client;
		int connectionAttempt = this.connectionAttempt;
		Handler handler = client.handler;
		// The reply is only queued here; the status, binder and bundle are processed later on the
		// handler's thread by ServiceResponseHandler.
		handler.sendMessage(handler.obtainMessage(1, connectionAttempt, -1, new ServiceResponseHandler(client, i, iBinder, bundle)));
		this.client = null;
	}
}
