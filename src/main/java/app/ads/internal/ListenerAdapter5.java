/*
 * Adapter that forwards video end, start and play events to the wrapped lifecycle callbacks.
 */
package app.ads.internal;

import java.util.Objects;

import app.ads2.VideoController;

public final class ListenerAdapter5 extends AbstractListener
{
    public final VideoController.VideoLifecycleCallbacks listener;

    public ListenerAdapter5(VideoController.VideoLifecycleCallbacks animationListener) {
        this.listener = animationListener;
    }

    @Override
    public final void onVideoMute(boolean z) {
        // Mute reaches no callback; it only throws NullPointerException when the adapter was built
        // with null.
        Objects.requireNonNull(this.listener);
    }

    @Override
    public final void onVideoEnd() {
        this.listener.onVideoEnd();
    }

    @Override
    public final void onVideoPause() {
        // Pause behaves like mute: nothing is forwarded, and only a null listener causes a throw.
        Objects.requireNonNull(this.listener);
    }

    @Override
    public final void onVideoStart() {
        this.listener.onVideoStart();
    }

    @Override
    public final void onVideoPlay() {
        this.listener.onVideoPlay();
    }
}
