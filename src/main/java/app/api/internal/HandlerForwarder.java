package app.api.internal;

import android.os.Handler;

/** Przekazuje zmiany stanu aplikacji do handlera {@link ApiClient}. */
public final class HandlerForwarder implements ForegroundTracker.ForegroundListener {
	/** Klient, którego handler otrzymuje komunikaty. */
	public final ApiClient owner;

	public HandlerForwarder(ApiClient owner) {
		this.owner = owner;
	}

	@Override
	public final void onStateChanged(boolean background) {
		// The handler is read from the owner each time, so the client must have set it before any
		// state change.
		Handler handler = owner.handler;
		// Message code 1 carries the boolean as the obj field, boxed; the handler has to read it
		// from there.
		handler.sendMessage(handler.obtainMessage(1, background));
	}
}
