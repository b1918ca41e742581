package app.ads.internal;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * View that hosts a native video player over an ad web view: a backdrop, the player's view on
 * it, and an updater that reports the playback position while the player runs.
 */
public class CallbackImpl extends FrameLayout implements Callback2, SpinnerCallback {
    public final AdWebView webView;
    public final View backgroundView;
    public final View playerView;
    public final VideoPlayer player;
    public final Updater updater;
    public boolean released;
    /** The loading spinner's frame (SpinnerFrameTask): the view that shows it (and that HideViewTask hides) and the group it is taken out of when shouldRemove is set. */
    public View view;
    public ViewGroup container;
    public boolean shouldRemove;
    /** Key of the frame grabbed from the image cache; null once the spinner is suspended. */
    public String frameKey;
    public FrameCache imageCache;
    public boolean frameReady;
    public boolean spinnerActive;
    /** A frame grab slower than this (ms) suspends the spinner and is reported. */
    public long jankThresholdMs;
    public JankReporter reporter;

    /** Reports the player's position to the page every interval while started. */
    public static final class Updater implements Runnable {
        public static final long INTERVAL_MILLIS = 250L;
        public final CallbackImpl owner;
        public final Handler handler = new Handler(Looper.getMainLooper());
        public boolean running;

        public Updater(CallbackImpl owner) {
            this.owner = owner;
        }

        public final void start() {
            if (!this.running) {
                this.running = true;
                this.handler.postDelayed(this, INTERVAL_MILLIS);
            }
        }

        public final void stop() {
            this.running = false;
            this.handler.removeCallbacks(this);
        }

        @Override
        public final void run() {
            if (!this.running) {
                return;
            }
            this.owner.onProgress();
            this.handler.postDelayed(this, INTERVAL_MILLIS);
        }
    }

    /**
     * The player view may be null (no native player); it is then the backdrop alone that shows.
     */
    public CallbackImpl(Context context, AdWebView webView, View playerView, VideoPlayer player) {
        super(context);
        this.webView = webView;
        this.player = player;
        this.backgroundView = new View(context);
        this.backgroundView.setBackgroundColor(Color.BLACK);
        addView(this.backgroundView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.playerView = playerView != null ? playerView : new View(context);
        addView(this.playerView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.updater = new Updater(this);
    }

    /** Sends the page a timeupdate event with the playback time (seconds) while the player is running. */
    public void onProgress() {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("event", "timeupdate");
        params.put("time", String.valueOf(this.player.getCurrentPosition() / 1000.0f));
        this.webView.sendEvent("onVideoEvent", params);
    }

    /** Sends the page one video event, its parameters given as name, value, name, value ... */
    public void dispatchEvent(String event, String... namesAndValues) {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("event", event);
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            params.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        this.webView.sendEvent("onVideoEvent", params);
    }

    /**
     * Public, as the player's listener calls it with the player view's window visibility: tells the page
     * whether the video is visible (VisibilityNotifier, on the main thread).
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        ads.dialog.AdAvailability.handler.post(new VisibilityNotifier(this, visibility == View.VISIBLE));
    }

    /** Redraws the view after the video view changed what shows (ViewVisibilityRunnable hides the web view). */
    public void refresh() {
        invalidate();
    }

    /** Called once the video has ended: no more position reports. */
    public void close() {
        this.updater.stop();
    }

    /** Stops reporting and frees the views; the player itself is destroyed by its owner. */
    public void release() {
        this.updater.stop();
        this.released = true;
        removeAllViews();
    }
}
