/*
 * Shows the native ads overlay when its event fires by making the web view visible and marking the
 * owner's overlay state as shown; the event map is ignored.
 */
package app.ads.internal;

import android.view.View;

import java.util.Map;
import java.util.Objects;

import ads.util.AdsUtil;

public final class OverlayShowListener implements EventConsumer {

	public final EventOwner overlay;

	public OverlayShowListener( EventOwner overlay ) {
		this.overlay = overlay;
	}

	@Override
	public final void handle( Object object, Map map ) {
		EventOwner owner = this.overlay;
		AdWebView target = (AdWebView) object;
		Objects.requireNonNull(owner);
		AdsUtil.logInfo("Showing native ads overlay.");
		target.getView().setVisibility(View.VISIBLE);
		owner.overlayState.shown = true;
	}

}
