/*
 * Turns the callbacks inherited from BaseAdListener into notifications on separate collaborators.
 * Each non-empty on* method uses one or two of the ten injected fields: it fans an Action2 out to
 * the listeners of a set, forwards a call, or converts an error into an ad error for logger. Video
 * lifecycle callbacks go through the shared SignalState, whose loaded flag records that
 * onVideoStart has fired. Only onAdRendered and onAdDismissed read or write that flag, and both
 * hold its monitor while doing so. Several callbacks are accepted and ignored.
 */
package app.ads.internal;

import app.ads2.VideoController;
import ads.util.AdsUtil;

import java.util.Objects;

public class AdCallbackHandler extends BaseAdListener
{
    public final AdCallback logger;
    public final TrackerHolder tracker;
    public final ImpressionListenerSet loader;
    public final ClickListenerSet config;
    public final ListenerSet2 renderer;
    public final ListenerRegistry<CompletionListener> impressionSink;
    public final SignalState eventQueue;
    public final RequestSender requestSender;
    public final AppEventDispatcher webViewController;
    public final FinalStage reporter;

    /**
     * The parameters come in a different order from the field declarations, so callers must match
     * this signature by position, not the field list.
     */
    public AdCallbackHandler(ClickListenerSet config, ImpressionListenerSet loader, TrackerHolder tracker, ListenerSet2 renderer, ListenerRegistry<CompletionListener> impressionSink, AppEventDispatcher webViewController, RequestSender requestSender, SignalState eventQueue, FinalStage reporter, AdCallback logger)
    {
        this.config = config;
        this.loader = loader;
        this.tracker = tracker;
        this.renderer = renderer;
        this.impressionSink = impressionSink;
        this.webViewController = webViewController;
        this.requestSender = requestSender;
        this.eventQueue = eventQueue;
        this.reporter = reporter;
        this.logger = logger;
    }

    @Override
    public final void onAdLoaded()
    {
        renderer.notifyListeners(new Action2<ControllerListener>()
        {
            public final void accept(ControllerListener listener)
            {
                listener.onCreate();
            }
        });
    }

    @Override
    public final void onAdRequested()
    {
        // Click listeners in config are notified before the impression listeners in loader, so a
        // listener in both sets sees onAdClicked first.
        config.notifyListeners(new Action2<AdClickListener2>()
        {
            public final void accept(AdClickListener2 listener)
            {
                listener.onAdClicked();
            }
        });
        loader.notifyListeners(new Action2<AdImpressionListener>()
        {
            public final void accept(AdImpressionListener listener)
            {
                listener.onImpression();
            }

        });
    }

    @Override
    public final void onAdEvent(AdResponseParcel event)
    {
        // Code 8 is passed to AdsUtil.toAdError here and in onLoadFailed and onErrorCode, so all
        // three error paths reach logger through the same conversion.
        logger.log(AdsUtil.toAdError(8, event));
    }

    @Override
    public final void onAdRendered()
    {
        // Holding the eventQueue lock makes the check of loaded and its update one step, so two
        // threads reporting a render at once cannot both fire onVideoStart.
        synchronized (eventQueue)
        {
            // For example, render then render gives one onVideoStart. Dismiss then render also
            // gives one, from onAdDismissed, because that call already set loaded.
            if (!eventQueue.loaded)
            {
                eventQueue.notifyListeners(new Action2<VideoController.VideoLifecycleCallbacks>()
                {
                    public final void accept(VideoController.VideoLifecycleCallbacks callback)
                    {
                        callback.onVideoStart();
                    }
                });
                eventQueue.loaded = true;
            }
            // listeners are only null-checked here
            eventQueue.notifyListeners(new Action2<VideoController.VideoLifecycleCallbacks>()
            {
                public final void accept(VideoController.VideoLifecycleCallbacks callback)
                {
                    Objects.requireNonNull(callback);
                }
            });
        }
    }

    @Override
    public final void onJsMessage(String s1, String s2)
    {
        // Both strings go to evaluate unchanged and in the same order.
        webViewController.evaluate(s1, s2);
    }

    @Override
    public void onAdClosed()
    {
        // The tracker is cleared before any StageFinisher runs, so every finisher sees it already
        // cleared.
        tracker.clear();
        reporter.notifyListeners(new Action2<StageFinisher>()
        {
            public final void accept(StageFinisher finisher)
            {
                finisher.finish();
            }
        });
    }

    @Override
    public final void onPermission(RemoteAuthService service, String s)
    {
    }

    @Override
    public void onAdDismissed()
    {
        synchronized (eventQueue)
        {
            // Unlike onAdRendered, this fires onVideoStart without checking loaded, so a dismiss
            // after a render sends a second onVideoStart. Setting loaded afterwards stops any
            // later render from sending another.
            eventQueue.notifyListeners(new Action2<VideoController.VideoLifecycleCallbacks>()
            {
                public final void accept(VideoController.VideoLifecycleCallbacks callback)
                {
                    callback.onVideoStart();
                }
            });
            eventQueue.loaded = true;
        }
    }

    @Override
    public final void onAdImpression()
    {
        // Only the state value 4 is set; no listener set is notified of the impression here.
        requestSender.setState(4);
    }

    @Override
    public final void onAdOpened()
    {
        // The request is cancelled before each StageFinisher's timeout is cancelled.
        requestSender.cancel();
        reporter.notifyListeners(new Action2<StageFinisher>()
        {
            public final void accept(StageFinisher finisher)
            {
                finisher.cancelTimeout();
            }
        });

    }

    @Override
    public final void onAdCompleted()
    {
        impressionSink.notifyListeners(new Action2<CompletionListener>()
        {
            public final void accept(CompletionListener handler)
            {
                handler.handle();
            }
        });
    }

    @Override
    public final void onAdStarted()
    {
        // onVideoPlay here and onVideoEnd in onAdStopped are sent without the eventQueue lock and
        // leave loaded unchanged.
        eventQueue.notifyListeners(new Action2<VideoController.VideoLifecycleCallbacks>()
        {
            public final void accept(VideoController.VideoLifecycleCallbacks callback)
            {
                callback.onVideoPlay();
            }
        });
    }

    @Override
    public void onAdStopped()
    {
        eventQueue.notifyListeners(new Action2<VideoController.VideoLifecycleCallbacks>()
        {
            public final void accept(VideoController.VideoLifecycleCallbacks callback)
            {
                callback.onVideoEnd();
            }
        });
    }

    @Override
    public final void onLoadFailed(String s1)
    {
        // The failure text becomes the message, with code 0 and "undefined" in the third field.
        // onErrorCode does the reverse: it supplies the code and an empty message.
        String s = "undefined";
        AdResponseParcel response = new AdResponseParcel(0, s1, s, null, null);
        logger.log(AdsUtil.toAdError(8, response));
    }

    @Override
    @Deprecated
    public final void onErrorCode(int i)
    {
        String s = "";
        String s1 = "undefined";
        AdResponseParcel response = new AdResponseParcel(i, s, s1, null, null);
        logger.log(AdsUtil.toAdError(8, response));
    }

    /**
     * This method and the five overrides below it accept their events and drop them.
     */
    @Override
    public final void onAdResponse(AdResponseParcel response)
    {
    }

    @Override
    public final void onErrorMessage(int code, String message)
    {
    }

    @Override
    public void onPayload(OverlayEvent info)
    {
    }

    @Override
    public void onPayloadOption(AdUnitDetails option)
    {
    }

    @Override
    public void onAdIdle()
    {
    }

    @Override
    public final void onAdStatus(int status)
    {
    }
}
