package ads.api.internal.util;

import ads.dialog.PlayerControls;
import ads.internal.AppSettings;
import app.ads.internal.SettingsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The SDK's stored settings; appSettings is read and replaced under lock. Until the ad server sends settings, none are on. */
public final class SettingsStore implements PlayerControls {
    public final Object lock = new Object();
    /**
     * Replaced as a whole object and never changed in place, since AppSettings fields are final.
     */
    public AppSettings appSettings = new AppSettings("", 0L, false);

    @Override
    public final AppSettings getConfig() {
        synchronized (lock) {
            // Returns the stored instance itself; a caller may keep it, because a later update
            // swaps the reference and leaves it unchanged.
            return appSettings;
        }
    }

    /** What MobileAdsService registers to hear of these settings (its settings sync and signal task queue). */
    public final List<SettingsListener> listeners = new ArrayList<>();

    /** A stored flag and value that ResetFlagTask clears when the value no longer belongs to the app. */
    public boolean enabled;
    /**
     * Starts empty, not null, so readers need no null check before the first setValue.
     */
    public String value = "";

    /** Loads the stored settings; they are held in memory here, so there is nothing to wait for. */
    public final void load() {
    }

    public final void setEnabled(boolean enabled) {
        synchronized (lock) {
            this.enabled = enabled;
        }
    }

    public final void setValue(String value) {
        synchronized (lock) {
            this.value = value;
        }
    }

    /** The user's personalized-ads (npa) decision, -1 when none was received, and when it was made. */
    public int npaDecision = -1;
    public long npaTimestamp;

    /** The publisher's opt-outs of content URL and content vertical reporting. */
    public boolean contentUrlOptedOut;
    public boolean contentVerticalOptedOut;

    /** When the app last went to the background (ms), and which ad request of the app session was last made (-1: none). */
    public long appLastBackgroundTime;
    /**
     * Starts at -1, which means no ad request was made yet.
     */
    public int requestInSessionCount = -1;

    /** When the app last went to the background, in milliseconds. */
    public long getStartTime() {
        synchronized (lock) {
            return appLastBackgroundTime;
        }
    }

    /**
     * Stores the time the app went to the background, in milliseconds, which getStartTime returns.
     */
    public void setDuration(long backgroundTimeMillis) {
        synchronized (lock) {
            appLastBackgroundTime = backgroundTimeMillis;
        }
    }

    /** The number of the last ad request of the app session, -1 when none. */
    public int getIndex() {
        synchronized (lock) {
            return requestInSessionCount;
        }
    }

    /**
     * Stores the number of the last ad request of the session, which getIndex returns.
     */
    public void setPlayerState(int count) {
        synchronized (lock) {
            requestInSessionCount = count;
        }
    }

    public void setNpaDecision(int decision) {
        synchronized (lock) {
            npaDecision = decision;
        }
    }

    public long getNpaTimestamp() {
        synchronized (lock) {
            return npaTimestamp;
        }
    }

    public void setNpaTimestamp(long timestamp) {
        synchronized (lock) {
            npaTimestamp = timestamp;
        }
    }

    public void setContentUrlOptedOut(boolean optedOut) {
        synchronized (lock) {
            contentUrlOptedOut = optedOut;
        }
    }

    public void setContentVerticalOptedOut(boolean optedOut) {
        synchronized (lock) {
            contentVerticalOptedOut = optedOut;
        }
    }

    /** The display cutout's rectangles as "left,top,right,bottom" joined by '|'; null until measured. */
    public String cutoutRects;

    /**
     * Read under the same lock as setCutoutRects, so another thread sees the latest string.
     */
    public final String getCutoutRects() {
        synchronized (lock) {
            return cutoutRects;
        }
    }

    public final void setCutoutRects(String rects) {
        synchronized (lock) {
            cutoutRects = rects;
        }
    }

    /** Whether each request's ad of a format was last reported in a container: keyed "id/format". */
    public final Map<String, Boolean> attachedFormats = new HashMap<>();

    /** Stores an ad's visibility update (VisibilityUpdater): the request id, the format reported, whether it is in a container. */
    public final void update(String id, String format, boolean attached) {
        synchronized (lock) {
            // Keys are built as id + "/" + format, e.g. "r1/banner". A later update for the same
            // pair replaces the earlier flag.
            attachedFormats.put(id + "/" + format, attached);
        }
    }
}
