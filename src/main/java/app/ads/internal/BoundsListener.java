/*
 * Forwards display-state changes to the host web view's playback session. The left and top of the
 * reported visible bounds become the session's new position, passed to updatePosition with false.
 */
package app.ads.internal;

import android.graphics.Rect;

public final class BoundsListener implements app.ads.internal.Listener {
    public final app.ads.internal.AdWebView host;
    
    public BoundsListener(app.ads.internal.AdWebView host)
    {
        this.host = host;
        return;
    }
    
    @Override
    public final void onDisplayState(app.ads.internal.DisplayState state)
    {
        // The session must be a SessionStateImpl, or the cast on the next call throws
        // ClassCastException.
        app.ads.internal.SessionState session = this.host.getPlaybackController();
        Rect bounds = state.visibleBounds;
        ((app.ads.internal.SessionStateImpl) session).updatePosition(bounds.left, bounds.top, false);
        return;
    }
}
