/*
 * Keeps the view, web view, size, impression settings and listener for one native ad, and reports
 * whether the ad's web view client is ready.
 */
package app.ads.internal;

import android.view.View;

import ads.signals.AdListener;
import app.ads.AdSize;

public final class NativeViewImpression extends ServiceInitializer
{
    public ImpressionTracker adView;
    public final AdWebView impressionTracker;
    public final AdListener position;
    public final AdSize services;
    public final View trackClicks;
    public final int trackImpressions;
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;
    
    /**
     * Only clickMeasurement goes to the superclass; every other argument is stored unchanged.
     */
    public NativeViewImpression(final ServiceBundle clickMeasurement, final View trackClicks, final AdWebView impressionTracker, final AdSize services, final int trackImpressions, final boolean primaryEnabled, final boolean secondaryEnabled, final AdListener position) {
        super(clickMeasurement);
        this.trackClicks = trackClicks;
        this.impressionTracker = impressionTracker;
        this.services = services;
        this.trackImpressions = trackImpressions;
        this.primaryEnabled = primaryEnabled;
        this.secondaryEnabled = secondaryEnabled;
        this.position = position;
    }
    
    public final boolean isAdReady() {
        // With no web view client the result is false; otherwise the client must be a
        // SessionStateImpl, or the cast throws.
        return this.impressionTracker.getWebViewClient() != null && ((SessionStateImpl)this.impressionTracker.getWebViewClient()).isReady();
    }
}
