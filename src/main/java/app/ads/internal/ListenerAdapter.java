package app.ads.internal;

/**
 * Forwards each display state change's visibility to the clock.
 */
public final class ListenerAdapter implements Listener {
	public final Clock service;

	public ListenerAdapter(Clock service) {
		this.service = service;
	}

	@Override
	public final void onStateChanged(DisplayState state) {
		service.update(state.isVisible);
	}
}
