/*
 * Sits between ad lifecycle callbacks and several listener references, forwarding each callback to
 * the listener it concerns and buffering app events until they can be delivered. While enabled is
 * true, logEvent appends name/data pairs to a bounded queue. Once appReady and adsShown are both
 * set, flushPendingEvents hands the queued pairs to the pendingEventRef listener and then clears
 * enabled, so later events go straight through. onAdResumed sets adsShown and attempts the flush,
 * enable turns queueing back on and clears adsShown, and resetState turns queueing off and
 * discards anything queued.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Pair;

import ads.util.AdsUtil;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** This class wraps around an AppEventListener and queues events to be broadcasted later. */
public final class AppEventQueue implements AdLifecycleHandler, AdOpenListener, AdStateHandler,
    Releasable, AdClickListener2, ControllerListener, AdMetadataHandler, LogSink, AdFailureHandler,
    AdImpressionListener {
  /** Receives a report when an event is dropped because the queue is full. */
  public final ResultListener appEventListener;

  /**
   * Receives the start, pause, resume, stop and create callbacks; getCurrentAd reads it under the
   * object lock.
   */
  public final AtomicReference<AdLifecycleListener> adListenerRef = new AtomicReference<>();
  /**
   * Receives app events, either directly from logEvent when queueing is off or from
   * flushPendingEvents.
   */
  public final AtomicReference<IAppEventListener> pendingEventRef = new AtomicReference<>();

  /** Queue of app events, held until they can be delivered. */
  public final BlockingQueue<Pair<String, String>> eventQueue;

  public final AtomicReference<OverlayListener> adRequestRef = new AtomicReference<>();
  public final AtomicReference<ServiceCallbacks> bannerRef = new AtomicReference<>();
  public final AtomicReference<SessionHandler> overlayRef = new AtomicReference<>();
  public final AtomicReference<AdViewListener> eventRef = new AtomicReference<>();
  /**
   * True makes logEvent queue events; false makes it forward them at once. Starts true.
   */
  public final AtomicBoolean enabled = new AtomicBoolean(true);
  /**
   * Both this and adsShown must be true for flushPendingEvents to deliver anything; otherwise
   * queued events stay where they are.
   */
  public final AtomicBoolean appReady = new AtomicBoolean(false);
  public final AtomicBoolean adsShown = new AtomicBoolean(false);

  public AppEventQueue(ResultListener appEventListener) {
    // Capacity comes from the eventQueueSize flag; ArrayBlockingQueue rejects a value below 1 with
    // IllegalArgumentException, and a full queue makes logEvent drop new events rather than block.
    this.eventQueue =
        new ArrayBlockingQueue<Pair<String, String>>(
            AdGlobals2.instance.flags.get(AdConfig4.eventQueueSize));
    this.appEventListener = appEventListener;
  }

  @Override
  public void enable(ConfigHolder enableOptions) {
    enabled.set(true);

    adsShown.set(false);
  }

  @Override
  public void onAdClicked() {
    // onStart goes out here only when adClickEnabled is off, while onAdOpened sends it only when
    // the flag is on, so for any flag value exactly one of the two reports the start.
    if (!AdGlobals2.instance.flags.get(AdConfig4.adClickEnabled)) {
      AdsHelpers.notifyListener(adListenerRef, AdLifecycleListener::onStart);
    }
  }

  @Override
  public void onEvent(ServiceInterface source, String event, String data) {}

  @Override
  public synchronized void onAdResumed() {
    AdsHelpers.notifyListener(adListenerRef, AdLifecycleListener::onAdResumed);
    AdsHelpers.notifyListener(bannerRef, ServiceCallbacks::release);
    // Set before the flush so that the check in flushPendingEvents can pass when appReady is also
    // true.
    adsShown.set(true);
    flushPendingEvents();
  }

  @Override
  public void onAdPaused() {
    AdsHelpers.notifyListener(adListenerRef, AdLifecycleListener::onPause);
  }

  @Override
  public void onAdMetadata(SignalRequest request) {}

  @Override
  public void resetState(AdResponseParcel adResponse) {
    AdsHelpers.notifyListener(adListenerRef, new EventAcceptor(adResponse));
    AdsHelpers.notifyListener(adListenerRef, new ContinueConsumer(adResponse));
    AdsHelpers.notifyListener(bannerRef, new BannerStateConsumer(adResponse));
    // Turning queueing off and clearing the queue drops every undelivered event; events logged
    // afterwards go directly to pendingEventRef.
    enabled.set(false);
    eventQueue.clear();
  }

  /**
   * Shares the object lock with onAdResumed, so an event logged during a flush waits until the
   * queue is drained and enabled is false, then is forwarded directly instead of landing in a
   * queue about to be cleared.
   */
  @TargetApi(Build.VERSION_CODES.ECLAIR)
  @Override
  public synchronized void logEvent(String eventName, String data) {
    if (enabled.get()) {
      // Example: with capacity 2 and two events waiting, the third offer fails, gets a debug log,
      // and is reported to appEventListener as a dae_action entry carrying its name and data.
      if (!eventQueue.offer(new Pair<>(eventName, data))) {
        AdsUtil.logDebug("The queue for app events is full, dropping the new event.");
        if (appEventListener != null) {
          ParamSource eventMeta = ParamSource.of("dae_action");
          eventMeta.params.put("dae_name", eventName);
          eventMeta.params.put("dae_data", data);
          appEventListener.handle(eventMeta);
        }
      }
    } else {
      AdsHelpers.notifyListener(pendingEventRef, new SetBundleAction(eventName, data));
    }
  }

  @Override
  public void onAdFailed(AdResponseParcel adResponse) {
    AdsHelpers.notifyListener(overlayRef, new ListenerAdapter3(adResponse));
  }

  public synchronized AdLifecycleListener getCurrentAd() {
    return adListenerRef.get();
  }

  @Override
  public void onAdOpened() {
    if (AdGlobals2.instance.flags.get(AdConfig4.adClickEnabled)) {
      AdsHelpers.notifyListener(adListenerRef, AdLifecycleListener::onStart);
    }

    AdsHelpers.notifyListener(overlayRef, SessionHandler::start);
  }

  @Override
  public void onCreate() {
    AdsHelpers.notifyListener(adListenerRef, AdLifecycleListener::onCreate);
  }

  @Override
  public void onDestroy() {}

  @Override
  public void onResume() {
    AdsHelpers.notifyListener(adListenerRef, AdLifecycleListener::onResume);
    AdsHelpers.notifyListener(overlayRef, SessionHandler::resume);
    AdsHelpers.notifyListener(overlayRef, SessionHandler::pause);
  }

  @Override
  public void onStart2() {}

  @Override
  public void onStop2() {
    AdsHelpers.notifyListener(adListenerRef, AdLifecycleListener::onStop);
    AdsHelpers.notifyListener(overlayRef, SessionHandler::stop);
  }

  /**
   * Not synchronized itself; the call from onAdResumed runs while that method holds the lock.
   */
  @TargetApi(Build.VERSION_CODES.ECLAIR)
  public void flushPendingEvents() {
    if (appReady.get() && adsShown.get()) {
      // Iteration follows queue order, oldest first, so the listener sees events in the order they
      // were logged.
      for (final Pair<String, String> event : eventQueue) {
        AdsHelpers.notifyListener(pendingEventRef, new PairEventConsumer(event));
      }
      eventQueue.clear();
      this.enabled.set(false);
    }
  }

  @Override
  public void setRequestCallback(ParcelableRecord record) {
    AdsHelpers.notifyListener(adRequestRef, new ConsumerAdapter(record));
  }
}
