/*
 * Forwards a probe manager's callbacks to the owning signals creator's errorLogger, turning each
 * start time it receives into the milliseconds elapsed up to now.
 */
package ads.signals;

import app.ads.internal.PlaybackEventListener;

public final class SignalsListener implements PlaybackEventListener {
    public final SignalsCreator owner;

    public SignalsListener(SignalsCreator owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(final int progress, final long timestamp) {
        owner.errorLogger.logCode(progress, System.currentTimeMillis() - timestamp);
    }

    @Override
    public void onEvent(final int playbackParams, final long elapsedTime, final String error) {
        // The three middle arguments are always passed as null.
        owner.errorLogger.logEvent(playbackParams, System.currentTimeMillis() - elapsedTime, null, null, null, error);
    }
}
