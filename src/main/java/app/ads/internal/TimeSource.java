package app.ads.internal;

import android.os.SystemClock;

/**
 * Clock of the ad video player; DEFAULT reads the system clocks.
 */
public interface TimeSource {
    TimeSource DEFAULT = new TimeSource() {
        @Override
        public long elapsedRealtime() {
            // Keeps counting through deep sleep.
            return SystemClock.elapsedRealtime();
        }

        @Override
        public long uptimeMillis() {
            // Stops during deep sleep.
            return SystemClock.uptimeMillis();
        }
    };

    long elapsedRealtime();

    long uptimeMillis();
}
