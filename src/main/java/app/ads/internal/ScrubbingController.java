package app.ads.internal;

import android.content.Context;
import android.os.Handler;

/**
 * Pauses a player when its audio is about to become noisy, as when headphones are unplugged
 * (ExoPlayer's AudioBecomingNoisyManager); off until enabled, and the ad player doesn't enable it.
 */
public final class ScrubbingController {
    /**
     * The arguments are not kept, so building one registers nothing.
     */
    public ScrubbingController(Context context, Handler eventHandler, ChangeListener2 listener) {
    }
}
