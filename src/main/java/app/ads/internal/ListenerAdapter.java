/*
 * Forwards only the visibility flag of each display state change to the visibility sink.
 */
package app.ads.internal;

public final class ListenerAdapter implements Listener {
	public final VisibilitySink service;

	public ListenerAdapter(VisibilitySink service) {
		this.service = service;
	}

	@Override
	public final void onDisplayState(DisplayState state) {
		service.update(state.isVisible);
	}
}
