/*
 * Holds what an ad overlay activity needs and flattens it for a hand-off across processes.
 * Listeners arrive as IObjectWrapper binders, which the full constructor unwraps into local
 * objects, and writeToParcel wraps them back into binders under the same field ids. The shorter
 * constructor builds a full-screen overlay in-process from objects that are already local. The
 * four fields binder20 to binder23 pass through unchanged in both directions.
 */
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.overlay.AdOverlayParcel;
import ads.overlay.OverlayCallback;
import ads.overlay.OverlayInfoCreator;
import ads.overlay.OverlayListener;
import ads.signals.AdExtraParcel;
import ads.util.AdsUtil;
import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import app.ads.internal.AdCallback;
import app.ads.internal.AdClickListener2;
import app.ads.internal.AdImpressionListener;
import app.ads.internal.AdWebView;
import app.ads.internal.BundleCallback;
import app.ads.internal.SdkVersionInfo;
import app.ads.internal.ValueListener;
import app.parcel.base.AbstractSafeParcelable;

/**
 * What an ad overlay activity shows: the ad web view or the intent to launch, the listeners told of
 * its events, and the overlay's settings; it crosses processes with the listeners as wrapped binders.
 */
public final class AdOverlayInfoParcel extends AbstractSafeParcelable {
    /**
     * OverlayInfoCreator rebuilds instances from a parcel, so its field ids must stay in step with
     * the ones writeToParcel writes.
     */
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new OverlayInfoCreator();

    /** The intent to launch (the launcher overlay); field 2. */
    public final AdOverlayParcel new_;
    public final AdClickListener2 try_;
    public final OverlayListener case_;
    public final AdWebView webView;
    public final ValueListener appEventListener;
    public final String baseUrl;
    public final boolean customClose;
    public final String html;
    public final OverlayCallback class_;
    public final int orientation;
    public final int overlayType;
    public final String url;
    public final SdkVersionInfo versionInfo;
    public final String responseString;
    /** The interstitial's settings; field 17. */
    public final AdExtraParcel task;
    public final BundleCallback metadataListener;
    public final String debugInfo;
    /** Fields 20 to 23: binders nothing in this process reads, kept as they came. */
    public final IBinder binder20;
    public final IBinder binder21;
    public final IBinder binder22;
    public final IBinder binder23;
    public final String extraString;
    public final String requestId;
    public final AdCallback showCallback;
    public final AdImpressionListener package_;

    /**
     * Parameters follow the field ids in order, 2 through 27, with no 15. Each listener binder is
     * unwrapped to its local object. Parcelables, strings and the binder20 to binder23 fields are
     * stored as given.
     */
    public AdOverlayInfoParcel(AdOverlayParcel intentInfo, IBinder clickListener, IBinder overlayListener, IBinder webView,
            IBinder appEventListener, String baseUrl, boolean customClose, String html, IBinder leaveListener,
            int orientation, int overlayType, String url, SdkVersionInfo versionInfo, String responseString,
            AdExtraParcel task, IBinder metadataListener, String debugInfo, IBinder binder20, IBinder binder21,
            IBinder binder22, IBinder binder23, String extraString, String requestId, IBinder showCallback,
            IBinder impressionListener) {
        this.new_ = intentInfo;
        this.try_ = unwrap(clickListener);
        this.case_ = unwrap(overlayListener);
        this.webView = unwrap(webView);
        this.appEventListener = unwrap(appEventListener);
        this.baseUrl = baseUrl;
        this.customClose = customClose;
        this.html = html;
        this.class_ = unwrap(leaveListener);
        this.orientation = orientation;
        this.overlayType = overlayType;
        this.url = url;
        this.versionInfo = versionInfo;
        this.responseString = responseString;
        this.task = task;
        this.metadataListener = unwrap(metadataListener);
        this.debugInfo = debugInfo;
        this.binder20 = binder20;
        this.binder21 = binder21;
        this.binder22 = binder22;
        this.binder23 = binder23;
        this.extraString = extraString;
        this.requestId = requestId;
        this.showCallback = unwrap(showCallback);
        this.package_ = unwrap(impressionListener);
    }

    /** A full-screen ad's overlay (interstitial, app open): its web view and markup, nothing to launch. */
    public AdOverlayInfoParcel(OverlayListener overlayListener, AdWebView webView, int orientation,
            SdkVersionInfo versionInfo, String responseString, AdExtraParcel task, String baseUrl, String html,
            String requestId, AdCallback showCallback) {
        this.new_ = null;
        this.try_ = null;
        // These listeners are already local objects, so nothing is unwrapped here, though
        // writeToParcel still wraps them.
        this.case_ = overlayListener;
        this.webView = webView;
        this.appEventListener = null;
        this.baseUrl = baseUrl;
        this.customClose = false;
        this.html = html;
        this.class_ = null;
        this.orientation = orientation;
        // overlayType 0 and customClose false are fixed for this kind of overlay.
        this.overlayType = 0;
        this.url = null;
        this.versionInfo = versionInfo;
        this.responseString = responseString;
        this.task = task;
        this.metadataListener = null;
        this.debugInfo = null;
        this.binder20 = null;
        this.binder21 = null;
        this.binder22 = null;
        this.binder23 = null;
        this.extraString = null;
        this.requestId = requestId;
        this.showCallback = showCallback;
        this.package_ = null;
    }

    /**
     * Turns a wrapped binder back into the object it carries. The generic result is cast to each
     * field's type at the assignment, so an object of the wrong type fails at that point.
     */
    private static <T> T unwrap(IBinder binder) {
        return ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
    }

    /**
     * Wraps a local object in an ObjectWrapper binder so it can cross the process boundary. This
     * is the reverse of unwrap.
     */
    private static IBinder wrap(Object listener) {
        return new ObjectWrapper<>(listener).asBinder();
    }

    private static void writeInt(Parcel parcel, int id, int value) {
        // The header packs the field id into the low 16 bits and the payload size 4 into the high
        // bits, so id 11 gives 0x0004000B, followed by the int itself.
        parcel.writeInt(id | (4 << 16));
        parcel.writeInt(value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The ids are the ones OverlayInfoCreator reads; a listener travels as a wrapped binder.
        int start = AdsUtil.beginVariableData(parcel, 20293);
        // Ids are written in ascending order from 2 to 27, and no field 15 is written.
        AdsUtil.writeParcelable(parcel, 2, new_, flags, false);
        AdsUtil.writeBinder(parcel, 3, wrap(try_), false);
        AdsUtil.writeBinder(parcel, 4, wrap(case_), false);
        AdsUtil.writeBinder(parcel, 5, wrap(webView), false);
        AdsUtil.writeBinder(parcel, 6, wrap(appEventListener), false);
        AdsUtil.writeString(parcel, 7, baseUrl, false);
        // The boolean is written as an int, 1 for true and 0 for false.
        writeInt(parcel, 8, customClose ? 1 : 0);
        AdsUtil.writeString(parcel, 9, html, false);
        AdsUtil.writeBinder(parcel, 10, wrap(class_), false);
        writeInt(parcel, 11, orientation);
        writeInt(parcel, 12, overlayType);
        AdsUtil.writeString(parcel, 13, url, false);
        AdsUtil.writeParcelable(parcel, 14, versionInfo, flags, false);
        AdsUtil.writeString(parcel, 16, responseString, false);
        AdsUtil.writeParcelable(parcel, 17, task, flags, false);
        AdsUtil.writeBinder(parcel, 18, wrap(metadataListener), false);
        AdsUtil.writeString(parcel, 19, debugInfo, false);
        // The pass-through binders are written as they are, without wrap, because they were never
        // unwrapped.
        AdsUtil.writeBinder(parcel, 20, binder20, false);
        AdsUtil.writeBinder(parcel, 21, binder21, false);
        AdsUtil.writeBinder(parcel, 22, binder22, false);
        AdsUtil.writeBinder(parcel, 23, binder23, false);
        AdsUtil.writeString(parcel, 24, extraString, false);
        AdsUtil.writeString(parcel, 25, requestId, false);
        AdsUtil.writeBinder(parcel, 26, wrap(showCallback), false);
        AdsUtil.writeBinder(parcel, 27, wrap(package_), false);
        // Closes the object opened at start. Every field write must fall between beginVariableData
        // and this call.
        AdsUtil.finishVariableData(parcel, start);
    }
}
