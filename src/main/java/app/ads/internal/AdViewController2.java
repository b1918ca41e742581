/*
 * Drives an ad view's banner through a remote ad manager that is created on the first loadAd.
 * Setters store the ad unit, sizes, app event listener and click listener locally, and push them
 * to the manager as well once it exists; the first loadAd hands the stored values to the new
 * manager. Every remote call catches RemoteException and logs it, so a failed call is logged
 * rather than thrown. The size info sent to the manager comes from buildAdSizeInfo, which combines
 * the size list with the view type given to the constructor.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads2.AdListener;
import app.ads2.AdRequestCallback;
import app.ads2.ActivityCallbackHolder;
import app.ads2.VideoController;
import app.ads2.VideoOptions;
import app.ads.listener.AppEventListener;
import ads.util.AdsUtil;
import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Internal APIs for managing ad view lifecycles.
 */
public final class AdViewController2 {
    public String adUnitId;
    public boolean isActive;
    public final ClockSource2 stateLock;
    public ActivityCallbackHolder[] adSizes;
    /**
     * Null until the first loadAd creates it; every other method that calls it checks for null
     * first.
     */
    public AdManager remoteProxy;
    public AdClickListener2 videoController;
    public final VideoController adRegistry;
    public AppEventListener appEventListener;
    public final AdViewEventHandler eventHandler;
    @NotOnlyInitialized
    public final ViewGroup container;
    public final AdRequestBuilder adConfig;
    public AdListener adListener;
    /**
     * View type from the constructor; the value 1 marks the size info as fluid in buildAdSizeInfo.
     */
    public int sizeMode;
    public AdRequestCallback adRequestCallback;
    public VideoOptions videoOptions;

    /**
     * The request builder comes from the shared AdRequestBuilder.instance rather than a parameter,
     * and the manager stays null until loadAd.
     */
    public AdViewController2(ViewGroup container, int adViewType) {
        AdRequestBuilder adConfig = AdRequestBuilder.instance;
        stateLock = new ClockSource2();
        adRegistry = new VideoController();
        eventHandler = new AdViewEventHandler(this /* controller */);
        this.container = container;
        this.adConfig = adConfig;
        this.remoteProxy = null;
        new AtomicBoolean(false);
        sizeMode = adViewType;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The app's listener; the ad view's own handler passes the banner's events on to it. */
    public final void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads a banner for the request. The first load creates the ad manager for the ad unit and
     * sizes (both must be set), gives it the listeners, and puts its ad frame into the container.
     */
    public final void loadAd(AdRequestParcel request) {
        try {
            if (this.remoteProxy == null) {
                // The ad unit and sizes must both be set before the first load; later loads reuse
                // the manager, so changing adUnitId after that point never reaches it.
                if (this.adSizes == null || this.adUnitId == null) {
                    throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
                }
                Context context = container.getContext();
                AdExtrasParcel adSize = buildAdSizeInfo(context, this.adSizes, sizeMode);
                // The banner creator builds the manager from the global loader config, the size
                // info and the shared stateLock, and the result is cast to AdManager.
                this.remoteProxy = (AdManager) new BannerCreator(AdGlobals.instance.loaderConfig, context, adSize, this.adUnitId, stateLock).create(context, false);
                // Manager events go to the view's own event handler, which wraps this controller.
                this.remoteProxy.setAdListener(new ForwardingAdListener(eventHandler));
                // Listeners set before the first load are only held locally until now, so they are
                // handed to the new manager here.
                if (this.appEventListener != null) {
                    this.remoteProxy.setAppEventListener(new ClientConstants(this.appEventListener));
                }
                if (this.videoController != null) {
                    this.remoteProxy.setAdClickListener(new AdClickStub(this.videoController));
                }
                // The manager's frame view, if it has one, is unwrapped and added to the container
                // once, when the manager is made.
                IObjectWrapper adFrame = this.remoteProxy.getAdFrame();
                if (adFrame != null) {
                    container.addView((View) ObjectWrapper.unwrap(adFrame));
                }
            }
            // Every call, first or not, builds a fresh request from the container context and
            // sends it.
            this.remoteProxy.loadAd(adConfig.build(container.getContext(), request));
        } catch (RemoteException e) {
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
    }

    /** Releases the banner. */
    public final void destroy() {
        try {
            // Does nothing before the first load; the manager reference is kept after destroy.
            if (this.remoteProxy != null) {
                this.remoteProxy.destroy();
            }
        } catch (RemoteException e) {
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
    }

    public final void setAdSizes(ActivityCallbackHolder... adSizes) {
        this.adSizes = adSizes;
        try {
            AdManager remoteProxy = this.remoteProxy;
            if (remoteProxy != null) {
                remoteProxy.setAdSizeInfo(buildAdSizeInfo(container.getContext(), this.adSizes, sizeMode));
            }
        } catch (RemoteException e) {
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
        // Layout is requested even when there is no manager or the remote call failed, so the
        // container re-measures with the new sizes.
        container.requestLayout();
    }

    public final String getAdUnitId() {
        // A null local ad unit is fetched from the manager once and then cached; before the first
        // load this returns null.
        if (this.adUnitId == null) {
            AdManager remoteProxy = this.remoteProxy;
            if (remoteProxy != null) {
                try {
                    this.adUnitId = remoteProxy.getAdUnitId();
                } catch (RemoteException e) {
                    AdsUtil.logError("#007 Could not call remote method.", e);
                }
            }
        }
        return this.adUnitId;
    }

    /**
     * Prefers the size the manager reports, then falls back to the first locally set size, or null
     * when no sizes were set.
     */
    public final ActivityCallbackHolder getAdSize() {
        try {
            AdManager remoteProxy = this.remoteProxy;
            if (remoteProxy != null) {
                AdExtrasParcel adSizeInfo = remoteProxy.getAdSizeInfo();
                if (adSizeInfo != null) {
                    return new ActivityCallbackHolder(adSizeInfo.width, adSizeInfo.height, adSizeInfo.name);
                }
            }
        } catch (RemoteException e) {
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
        ActivityCallbackHolder[] adSizes = this.adSizes;
        if (adSizes != null) {
            return adSizes[0];
        }
        return null;
    }

    public final void setAppEventListener(AppEventListener appEventListener) {
        try {
            this.appEventListener = appEventListener;
            AdManager remoteProxy = this.remoteProxy;
            if (remoteProxy != null) {
                // Null clears the listener on the manager; otherwise the listener is wrapped for
                // the remote side.
                remoteProxy.setAppEventListener(
                        appEventListener != null ? new ClientConstants(appEventListener) : null);
            }
        } catch (RemoteException e) {
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
    }

    public final void setVideoController(AdClickListener2 listener) {
        try {
            this.videoController = listener;
            AdManager remoteProxy = this.remoteProxy;
            if (remoteProxy != null) {
                remoteProxy.setAdClickListener(listener != null ? new AdClickStub(listener) : null);
            }
        } catch (RemoteException e) {
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
    }

    /**
     * Any FLUID entry wins: the result is empty size info whatever the view type. Otherwise the
     * info is built from all the sizes, and fluid is set only when adViewType is 1. For example, a
     * list without FLUID gives fluid true with type 1 and fluid false with type 0.
     */
    public static AdExtrasParcel buildAdSizeInfo(Context context, ActivityCallbackHolder[] adSizes, int adViewType) {
        boolean fluid = false;
        for (ActivityCallbackHolder size : adSizes) {
            if (size.equals(ActivityCallbackHolder.FLUID)) {
                return AdExtrasParcel.empty();
            }
        }
        AdExtrasParcel adSizeInfo = new AdExtrasParcel(context, adSizes);
        if (adViewType == 1) {
            fluid = true;
        }
        adSizeInfo.fluid = fluid;
        return adSizeInfo;
    }
}
