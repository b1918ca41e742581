/*
 * Carries one field per listener kind, each a set of AdResult entries pairing a listener with the
 * executor it is told on. None of the fields has an initializer, so each stays null until its
 * caller assigns it.
 */
package app.ads.internal;

import ads.overlay.OverlayListener;

import java.util.Set;

/** Collects the listener sets of an ad that AdListenerSets is built from. */
public final class ListenersBuilder {
    public Set<AdResult<AdClickListener2>> adClickListeners;
    public Set<AdResult<AdErrorListener>> adErrorListeners;
    public Set<AdResult<AdEventListener>> adEventListeners;
    public Set<AdResult<AdImpressionListener>> adImpressionListeners;
    public Set<AdResult<AdViewListener>> adViewListeners;
    public Set<AdResult<ChangeListener>> changeListeners;
    /**
     * The one field that is not a listener set; it travels along with them.
     */
    public ConfigStore configStore;
    public Set<AdResult<ControllerListener>> controllerListeners;
    public Set<AdResult<LeaveAppListener>> leaveAppListeners;
    public Set<AdResult<LegacyStub>> legacyStubs;
    public Set<AdResult<LogSink>> logSinks;
    public Set<AdResult<OverlayListener>> overlayListeners;
    public Set<AdResult<PlaybackListener>> playbackListeners;
    public Set<AdResult<Releasable>> releasables;
    public Set<AdResult<RewardListener>> rewardListeners;
}
