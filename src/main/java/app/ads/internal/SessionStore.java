/*
 * Fans ad, lifecycle and overlay callbacks out to up to four collaborators: an app event queue, a
 * clickable ad, a listener hub and a delegating listener. All four are nullable and set from
 * outside. Each callback reaches only some of them, in a fixed order. Every method copies a field
 * into a local before testing it, so the null check and the call use the same reference.
 */
package app.ads.internal;

import javax.annotation.Nullable;

import ads.overlay.OverlayListener;

public final class SessionStore extends LegacyStub implements ControllerListener, AdClickListener2, LogSink, AdStateListener, Releasable, ChangeListener, OverlayListener, AdViewListener, AdImpressionListener {
    @Nullable
    public AppEventQueue appEventQueue;
    @Nullable
    public ClickableAd clickableAd;
    @Nullable
    public AdListenerHub adListenerHub;
    @Nullable
    public DelegatingListener delegatingListener;
    public final ListenerDelegate delegate = new ListenerDelegate(this);

    /**
     * Runs the notifier only for a non-null target, so a collaborator that was never set is
     * skipped without error.
     */
    public static <T> void notifyIfPresent(T t, Notifier<T> notifier) {
        if (t != null) {
            notifier.accept(t);
        }
    }

    @Override
    public final void fail() {
        // Failure reaches only the listener hub.
        notifyIfPresent(this.adListenerHub, AdListenerHub::fail);
    }

    @Override
    public final void logEvent(String name, String args) {
        // Events are logged only through the app event queue, and nothing happens while it is
        // unset.
        AppEventQueue appEventQueue = this.appEventQueue;
        if (appEventQueue != null) {
            appEventQueue.logEvent(name, args);
        }
    }

    @Override
    public final void release() {
        // Releases run in a fixed order: event queue, clickable ad, listener hub, then delegating
        // listener. The fields are not cleared, so later callbacks still reach the released
        // objects.
        AppEventQueue appEventQueue = this.appEventQueue;
        if (appEventQueue != null) {
            appEventQueue.release();
        }
        ClickableAd clickableAd = this.clickableAd;
        if (clickableAd != null) {
            clickableAd.release();
        }
        AdListenerHub adListenerHub = this.adListenerHub;
        if (adListenerHub != null) {
            adListenerHub.release();
        }
        DelegatingListener delegatingListener = this.delegatingListener;
        if (delegatingListener != null) {
            delegatingListener.release();
        }
    }

    @Override
    public final void onStop2() {
        AppEventQueue appEventQueue = this.appEventQueue;
        if (appEventQueue != null) {
            // The queue's ad listener is notified before its pending-event listener.
            AdsHelpers.notifyListener(appEventQueue.adListenerRef, ListenerActions::onStop2);
            AdsHelpers.notifyListener(appEventQueue.pendingEventRef, PendingEventListener::onStop2);
        }
        AdListenerHub adListenerHub = this.adListenerHub;
        if (adListenerHub != null) {
            // The hub handles its own onStop2 first, then its delegate is told to stop and its
            // overlay listener is told the rewarded video is paused.
            adListenerHub.onStop2();
            AdsHelpers.notifyListener(adListenerHub.delegateRef, HubListener::onStop2);
            AdsHelpers.notifyListener(adListenerHub.overlayRef, RewardedVideoListener::onRewardedVideoPaused);
        }
    }

    @Override
    public final void setRequestCallback(RequestCallback requestCallback) {
        AppEventQueue appEventQueue = this.appEventQueue;
        if (appEventQueue != null) {
            // Each target gets its own new EventCallbackAdapter around the same request callback,
            // while the delegating listener receives the callback directly.
            AdsHelpers.notifyListener(appEventQueue.eventRef, new EventCallbackAdapter(requestCallback));
        }
        AdListenerHub adListenerHub = this.adListenerHub;
        if (adListenerHub != null) {
            AdsHelpers.notifyListener(adListenerHub.loaderRef, new EventCallbackAdapter(requestCallback));
        }
        DelegatingListener delegatingListener = this.delegatingListener;
        if (delegatingListener != null) {
            delegatingListener.setRequestCallback(requestCallback);
        }
    }

    @Override
    public final void onStart2() {
        AppEventQueue appEventQueue = this.appEventQueue;
        if (appEventQueue != null) {
            // A start maps to onCreate on the queue's ad listener and on the hub's overlay
            // listener.
            AdsHelpers.notifyListener(appEventQueue.adListenerRef, ListenerActions::onCreate);
        }
        AdListenerHub adListenerHub = this.adListenerHub;
        if (adListenerHub != null) {
            AdsHelpers.notifyListener(adListenerHub.overlayRef, RewardedVideoListener::onCreate);
        }
    }

    @Override
    public final void onChanged() {
        DelegatingListener delegatingListener = this.delegatingListener;
        if (delegatingListener != null) {
            delegatingListener.onChanged();
        }
    }

    @Override
    public final void onAdFailed(AdResponseParcel adResponseParcel) {
        AdListenerHub adListenerHub = this.adListenerHub;
        if (adListenerHub != null) {
            // The hub hears about the failure before the event queue does.
            adListenerHub.onAdFailed(adResponseParcel);
        }
        AppEventQueue appEventQueue = this.appEventQueue;
        if (appEventQueue != null) {
            appEventQueue.onAdFailed(adResponseParcel);
        }
    }

    @Override
    public final void onResume() {
        AppEventQueue appEventQueue = this.appEventQueue;
        if (appEventQueue != null) {
            AdsHelpers.notifyListener(appEventQueue.adListenerRef, ListenerActions::onResume);
            // The pending-event listener receives onResume and then onResume2.
            AdsHelpers.notifyListener(appEventQueue.pendingEventRef, PendingEventListener::onResume);
            AdsHelpers.notifyListener(appEventQueue.pendingEventRef, PendingEventListener::onResume2);
        }
        AdListenerHub adListenerHub = this.adListenerHub;
        if (adListenerHub != null) {
            // For the hub, the delegate's onResume comes before the overlay resume, and the
            // delegate's onResume2 comes after it.
            AdsHelpers.notifyListener(adListenerHub.delegateRef, HubListener::onResume);
            AdsHelpers.notifyListener(adListenerHub.overlayRef, RewardedVideoListener::onResume);
            AdsHelpers.notifyListener(adListenerHub.delegateRef, HubListener::onResume2);
        }
    }

    @Override
    public final void onAdClicked() {
        // The event queue hears about the click before the clickable ad does.
        notifyIfPresent(this.appEventQueue, AppEventQueue::onAdClicked);
        notifyIfPresent(this.clickableAd, ClickableAd::onAdClicked);
    }

    @Override
    public final void onEvent(ServiceInterface eventReceiver, String eventName, String signals) {
        AppEventQueue appEventQueue = this.appEventQueue;
        AdListenerHub adListenerHub = this.adListenerHub;
        // Events are forwarded only to the listener hub.
        if (adListenerHub != null) {
            adListenerHub.onEvent(eventReceiver, eventName, signals);
        }
    }

    @Override
    public final void onImpression() {
        AppEventQueue appEventQueue = this.appEventQueue;
        if (appEventQueue != null) {
            // Impressions reach only the event queue's ad listener.
            AdsHelpers.notifyListener(appEventQueue.adListenerRef, ListenerActions::onAdImpression);
        }
    }

    @Override
    public final void onDestroy() {
        AppEventQueue appEventQueue = this.appEventQueue;
        AdListenerHub adListenerHub = this.adListenerHub;
        if (adListenerHub != null) {
            // Destroy reaches only the hub's overlay listener.
            AdsHelpers.notifyListener(adListenerHub.overlayRef, RewardedVideoListener::onDestroy);
        }
    }

    @Override
    public final void onCreate() {
        AppEventQueue appEventQueue = this.appEventQueue;
        AdListenerHub adListenerHub = this.adListenerHub;
        if (adListenerHub != null) {
            // Here onCreate is reported to the hub's overlay listener as onAdOpened.
            AdsHelpers.notifyListener(adListenerHub.overlayRef, RewardedVideoListener::onAdOpened);
        }
    }

    @Override
    public final void onOverlayReady() {
        DelegatingListener delegatingListener = this.delegatingListener;
        if (delegatingListener != null) {
            delegatingListener.onOverlayReady();
        }
    }

    @Override
    public final void onOverlayBackPressed() {
        DelegatingListener delegatingListener = this.delegatingListener;
    }

    @Override
    public final void onOverlayDestroyed() {
        DelegatingListener delegatingListener = this.delegatingListener;
    }

    @Override
    public final void onOverlayResumed() {
        DelegatingListener delegatingListener = this.delegatingListener;
        // The overlay ready, resumed, opened and state-change callbacks go only to the delegating
        // listener, and only when it is set.
        if (delegatingListener != null) {
            delegatingListener.onOverlayResumed();
        }
    }

    @Override
    public final void onOverlayOpened() {
        DelegatingListener delegatingListener = this.delegatingListener;
        if (delegatingListener != null) {
            delegatingListener.onOverlayOpened();
        }
    }

    @Override
    public final void onOverlayStateChanged(int state) {
        DelegatingListener delegatingListener = this.delegatingListener;
        if (delegatingListener != null) {
            delegatingListener.onOverlayStateChanged(state);
        }
    }
}
