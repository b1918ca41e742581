/*
 * Forwards callbacks from six listener interfaces to per-kind target fields, passing each event on
 * unchanged or dropping it when that target is null. Every forwarding method is synchronized on
 * the delegate. The six overlay lifecycle callbacks all share the one pauseTarget. The owning
 * session starts as the target for clicks, impressions and overlay lifecycle events, and the other
 * targets must be assigned from outside before their events are delivered.
 */
package app.ads.internal;

import android.os.Bundle;

import ads.overlay.OverlayCallback;
import ads.overlay.OverlayListener;

public final class ListenerDelegate implements AdClickListener2, BundleCallback, OverlayListener, ValueListener, OverlayCallback, AdImpressionListener {
    public AdImpressionListener adTarget;
    public BundleCallback bundleTarget;
    public AdClickListener2 clickTarget;
    public OverlayCallback resultTarget;
    /**
     * Receives all six OverlayListener callbacks, from onOverlayReady through
     * onOverlayBackPressed.
     */
    public OverlayListener pauseTarget;
    public ValueListener volatileTarget;
    /** The session whose app events this delegate's targets belong to (its owner). */
    public final SessionStore appEvents;

    /**
     * The owning session is the first target for clicks, impressions and overlay events.
     */
    public ListenerDelegate(SessionStore owner) {
        this.appEvents = owner;
        // bundleTarget, resultTarget and volatileTarget are left null here, so onMessage, onClose
        // and onValue are ignored until a caller sets them.
        this.clickTarget = owner;
        this.adTarget = owner;
        this.pauseTarget = owner;
    }

    @Override
    public synchronized void onClose() {
        // The field is read once into a local, so the null check and the call see the same
        // reference.
        OverlayCallback target = this.resultTarget;
        if (target != null) {
            target.onClose();
        }

    }

    @Override
    public synchronized void onMessage(String name, Bundle extras) {
        BundleCallback target = this.bundleTarget;
        if (target != null) {
            target.onMessage(name, extras);
        }

    }

    @Override
    public synchronized void onAdClicked() {
        AdClickListener2 target = this.clickTarget;
        if (target != null) {
            target.onAdClicked();
        }

    }

    @Override
    public synchronized void onValue(String key, String value) {
        // onValue is the only callback routed to volatileTarget.
        ValueListener target = this.volatileTarget;
        if (target != null) {
            target.onValue(key, value);
        }

    }

    @Override
    public synchronized void onImpression() {
        AdImpressionListener target = this.adTarget;
        if (target != null) {
            target.onImpression();
        }

    }

    @Override
    public synchronized void onOverlayReady() {
        OverlayListener target = this.pauseTarget;
        if (target != null) {
            target.onOverlayReady();
        }

    }

    @Override
    public synchronized void onOverlayOpened() {
        OverlayListener target = this.pauseTarget;
        if (target != null) {
            target.onOverlayOpened();
        }

    }

    @Override
    public synchronized void onOverlayStateChanged(int state) {
        OverlayListener target = this.pauseTarget;
        if (target != null) {
            target.onOverlayStateChanged(state);
        }

    }

    @Override
    public synchronized void onOverlayResumed() {
        OverlayListener target = this.pauseTarget;
        if (target != null) {
            target.onOverlayResumed();
        }

    }

    @Override
    public synchronized void onOverlayDestroyed() {
        OverlayListener target = this.pauseTarget;
        if (target != null) {
            target.onOverlayDestroyed();
        }

    }

    @Override
    public synchronized void onOverlayBackPressed() {
        OverlayListener target = this.pauseTarget;
        if (target != null) {
            target.onOverlayBackPressed();
        }

    }
}
