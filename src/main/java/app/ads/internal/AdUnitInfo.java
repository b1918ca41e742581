package app.ads.internal;

import java.util.List;

import org.json.JSONObject;

/**
 * One ad unit of a server response: its ids, the ad format, the adapters that may load it (in
 * order), the data handed to the adapter, extras, and the reward it grants.
 */
public final class AdUnitInfo {
    /**
     * name is what AdWebViewImpl reports as the ad unit path, and adUnitId is what it reports as
     * the id. Both are null there when the web view has no ad unit.
     */
    public final String id;
    public final String name;
    public final String adUnitId;
    public final int format;
    public final List<String> formats;
    /** Custom event data passed to the adapter as a string. */
    public final JSONObject url;
    public final JSONObject adapterConfig;
    public final JSONObject extras;
    public final AdUnitDetails details;
    /** How the ad's timeout watch behaves (0 and 1 fire on resume, 2 arms a timer on stop). */
    public final int state;
    /**
     * Separate from timeout: this one is in milliseconds and fixed at construction, while timeout
     * is in seconds and may be set later.
     */
    public final long timeoutMillis;
    /** The limit on fetching the ad unit in a DelayedFutureTask, in seconds; 0 unless set. */
    public long timeout;
    /** Whether the ad's web view starts with its audio muted; off unless set. */
    public boolean muted;
    /** Whether the ad's web view state must be cleared when the ad goes away (a protected ad unit). */
    public boolean isProtected;
    /** Native-ad switches of the ad unit (read through FlagHolder); off unless the server turns them on. */
    public boolean active;
    public boolean visible;
    public boolean strict;
    /** The ad unit turns the native ad's policy-validator overlay on; off unless the server sets it. */
    public boolean policyValidator;
    /** Native-ad asset tracking: with it on, the impression waits until every asset view named in config is seen. */
    public boolean enabled;
    /** Names of the native ad's tracked asset views (its keys); null when the ad unit names none. */
    public JSONObject config;
    /** Verification script parameters handed to a typed OMID session; null when the ad unit has none. */
    public String omidVerify;
    /** Names of the ad unit's URLs to precache; empty when it has none. */
    public List<String> urlNames = new java.util.ArrayList<>();
    /** Safe-browsing settings of the ad unit; null when it has none. */
    public AdHandler adHandler;
    /**
     * Created with the ad unit, so nativeOptions is never null; its template starts null.
     */
    public final NativeOptions nativeOptions = new NativeOptions();
    /** When the ad unit's one-time ad event fires (OnceCloseListener): 1 = when the ad first becomes visible, otherwise when it is destroyed. */
    public int mode;
    /** The ad's markup (its HTML and base URL); null when the ad has none. */
    public AdPayload payload;
    /** Screen orientation of the full-screen ad's overlay; -1 leaves it to the request's app-open options. */
    public int orientation = -1;
    /** Full-screen overlay switches of the ad unit, handed to the overlay's settings (AdExtraParcel). */
    public boolean overlayFlag;
    public boolean secondaryOverlayFlag;
    /** The ad's pings go to the offline ping store (EventDispatcher) instead of the URL ping queue. */
    public boolean realTime;
    /** Response string handed to the full-screen ad's overlay. */
    public String responseString;
    /** The ad unit asks for its own view-tracking interval (FlagDefinitions.VIEW_TRACKING_INTERVAL when the override flag is on). */
    public boolean customInterval;

    /** Sizes the ad unit's ad may take (AdLoadFunction makes its web view for them); null unless set. */
    public java.util.List<AdSizeSpec> adSizes;
    /** How the ad's view is shown, whether its height is fluid and whether it is an overlay (the ad view's parameters); set by its users. */
    public int viewMode;
    public boolean isFluid;
    public boolean isOverlay;

    /** Native-ad settings of the ad unit. */
    public static final class NativeOptions {
        /** Template of the native ad; also the version named in safe-browsing reports. */
        public String template;
    }

    /**
     * Fixes only the core fields, stored as given without checks, so a state outside 0 to 2 is
     * accepted. The mutable fields keep Java defaults (false, 0, null), except that urlNames
     * starts empty and orientation starts at -1.
     */
    public AdUnitInfo(String id, String name, String adUnitId, int format, List<String> formats, JSONObject url,
            JSONObject adapterConfig, JSONObject extras, AdUnitDetails details, int state, long timeoutMillis) {
        this.id = id;
        this.name = name;
        this.adUnitId = adUnitId;
        this.format = format;
        this.formats = formats;
        this.url = url;
        this.adapterConfig = adapterConfig;
        this.extras = extras;
        this.details = details;
        this.state = state;
        this.timeoutMillis = timeoutMillis;
    }
}
