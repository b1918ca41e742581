/*
 * Groups every listener set used for an ad's events, one Set of AdResult wrappers per listener
 * kind, together with a ConfigStore. The constructor copies each set reference from a
 * ListenersBuilder, so this object and the builder point at the same sets. listenerSet and tracker
 * are the only non-final fields, and the constructor does not set them, so they start out null.
 */
package app.ads.internal;

import ads.overlay.OverlayListener;

import java.util.Set;

public final class AdListenerSets {
    public final Set<AdResult<AdClickListener2>> adClickListeners;
    public final Set<AdResult<AdErrorListener>> adErrorListeners;
    public final Set<AdResult<AdEventListener>> adEventListeners;
    public final Set<AdResult<AdImpressionListener>> adImpressionListeners;
    public final Set<AdResult<AdViewListener>> adViewListeners;
    public final Set<AdResult<ChangeListener>> changeListeners;
    public final ConfigStore configStore;
    public final Set<AdResult<ControllerListener>> controllerListeners;
    public final Set<AdResult<LeaveAppListener>> leaveAppListeners;
    public final Set<AdResult<LegacyStub>> legacyStubs;
    /**
     * Not assigned by the constructor; it stays null until other code sets it, so readers must
     * allow for null.
     */
    public DelegatingListenerSet listenerSet;
    public final Set<AdResult<LogSink>> logSinks;

    public final Set<AdResult<OverlayListener>> overlayListeners;
    public final Set<AdResult<PlaybackListener>> playbackListeners;
    public final Set<AdResult<Releasable>> releasables;
    public final Set<AdResult<RewardListener>> rewardListeners;
    /**
     * Like listenerSet, it starts null and is set only after construction.
     */
    public RequestTracker tracker;

    /**
     * Takes every final field from the builder, so the builder must be fully populated first: a
     * set still null there stays null here.
     */
    public AdListenerSets(ListenersBuilder listenersBuilder) {
        this.adClickListeners = listenersBuilder.adClickListeners;
        this.adImpressionListeners = listenersBuilder.adImpressionListeners;
        this.releasables = listenersBuilder.releasables;
        this.changeListeners = listenersBuilder.changeListeners;
        this.controllerListeners = listenersBuilder.controllerListeners;
        this.playbackListeners = listenersBuilder.playbackListeners;
        this.adErrorListeners = listenersBuilder.adErrorListeners;
        this.leaveAppListeners = listenersBuilder.leaveAppListeners;
        this.adViewListeners = listenersBuilder.adViewListeners;
        this.legacyStubs = listenersBuilder.legacyStubs;
        this.logSinks = listenersBuilder.logSinks;
        this.adEventListeners = listenersBuilder.adEventListeners;
        this.configStore = listenersBuilder.configStore;
        this.overlayListeners = listenersBuilder.overlayListeners;
        this.rewardListeners = listenersBuilder.rewardListeners;
    }
}
