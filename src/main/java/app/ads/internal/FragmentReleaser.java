/*
 * On release, clears the fragment's playback controller, cast to SessionStateImpl, when one is
 * present; with no controller it does nothing.
 */
package app.ads.internal;

public final class FragmentReleaser implements Releasable {
    public final AdWebView fragment;

    @Override
    public final void release() {
        AdWebView fragment = this.fragment;
        if (fragment.getPlaybackController() != null) {
            SessionStateImpl state = (SessionStateImpl) fragment.getPlaybackController();
            state.clear();
        }
    }

    public FragmentReleaser(AdWebView fragment) {
        this.fragment = fragment;
    }
}
