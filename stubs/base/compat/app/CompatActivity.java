package base.compat.app;

import android.app.Activity;

/**
 * Stand-in for androidx's AppCompatActivity: a platform Activity whose back press goes through a
 * dispatcher; with no callbacks added the dispatcher does the platform back press.
 */
public class CompatActivity extends Activity {
    /** The back-press dispatcher. */
    public final BackPressedDispatcher backPressedDispatcher = new BackPressedDispatcher(() -> super.onBackPressed());

    /** Stand-in for androidx's OnBackPressedDispatcher without callbacks: runs the fallback. */
    public static final class BackPressedDispatcher {
        private final Runnable fallback;

        public BackPressedDispatcher(Runnable fallback) {
            this.fallback = fallback;
        }

        /**
         * Always the fallback; androidx first runs its enabled callbacks.
         */
        public void onBackPressed() {
            fallback.run();
        }
    }
}
