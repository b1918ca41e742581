/*
 * On release, closes the session of the owner's playback controller if it has one. That controller
 * must be a SessionStateImpl.
 */
package app.ads.internal;

public final class InterstitialCloseListener implements Releasable {
    public final AdWebView owner;

    public InterstitialCloseListener(AdWebView adWebView) {
        this.owner = adWebView;
    }

    public final void release() {
        AdWebView adWebView = this.owner;
        if (adWebView.getPlaybackController() != null) {
            ((SessionStateImpl) adWebView.getPlaybackController()).closeSession();
        }
    }
}
