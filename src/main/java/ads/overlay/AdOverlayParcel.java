/*
 * Immutable parcelable bundle of overlay data: identifier strings, an Intent, a close-button flag
 * and an OverlayEventListener carried as a binder. The listener travels wrapped in an
 * ObjectWrapper and is unwrapped in the main constructor, so both convenience constructors wrap it
 * first and writeToParcel wraps it again. writeToParcel writes fields 2 to 11 inside an object
 * header, and AdOverlayParcelCreator reads them back by field id, skipping unknown ids.
 */
package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;
import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import app.parcel.base.AbstractSafeParcelable;

public final class AdOverlayParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdOverlayParcel> CREATOR = new AdOverlayParcelCreator();
    public final Intent intent;
    public final OverlayEventListener listener;
    public final String closeUrl;
    public final boolean closeButtonVisible;
    public final String clickUrl;
    public final String impressionUrl;
    public final String overlayId;
    public final String overlayUrl;
    public final String ownerPackage;
    public final String trackingUrl;

    public AdOverlayParcel(String overlayId, String ownerPackage, String overlayUrl, String trackingUrl, String clickUrl, String impressionUrl, String closeUrl, Intent intent, IBinder iBinder, boolean closeButtonVisible) {
        this.overlayId = overlayId;
        this.ownerPackage = ownerPackage;
        this.overlayUrl = overlayUrl;
        this.trackingUrl = trackingUrl;
        this.clickUrl = clickUrl;
        this.impressionUrl = impressionUrl;
        this.closeUrl = closeUrl;
        this.intent = intent;
        // Turns the binder back into the listener; the cast requires the wrapped object to be an
        // OverlayEventListener.
        this.listener = (OverlayEventListener) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(iBinder));
        this.closeButtonVisible = closeButtonVisible;
    }

    /**
     * Intent-only form: every string is null and the close button is hidden.
     */
    public AdOverlayParcel(Intent intent, OverlayEventListener overlayEventListener) {
        this(null, null, null, null, null, null, null, intent, new ObjectWrapper(overlayEventListener), false);
    }

    /**
     * URL-based form with no Intent and a hidden close button.
     */
    public AdOverlayParcel(String overlayId, String ownerPackage, String overlayUrl, String trackingUrl, String clickUrl, String impressionUrl, String closeUrl, OverlayEventListener overlayEventListener) {
        this(overlayId, ownerPackage, overlayUrl, trackingUrl, clickUrl, impressionUrl, closeUrl, null, new ObjectWrapper(overlayEventListener), false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = AdsUtil.beginVariableData(parcel, 20293);
        // Field ids 2 to 11 must stay in step with the case labels in AdOverlayParcelCreator, or
        // fields are read into the wrong slots.
        AdsUtil.writeString(parcel, 2, this.overlayId, false);
        AdsUtil.writeString(parcel, 3, this.ownerPackage, false);
        AdsUtil.writeString(parcel, 4, this.overlayUrl, false);
        AdsUtil.writeString(parcel, 5, this.trackingUrl, false);
        AdsUtil.writeString(parcel, 6, this.clickUrl, false);
        AdsUtil.writeString(parcel, 7, this.impressionUrl, false);
        AdsUtil.writeString(parcel, 8, this.closeUrl, false);
        AdsUtil.writeParcelable(parcel, 9, this.intent, flags, false);
        OverlayEventListener listener = this.listener;
        AdsUtil.writeBinder(parcel, 10, new ObjectWrapper<>(listener), false);
        boolean visible = this.closeButtonVisible;
        // Header for field 11 with a 4-byte payload, then the boolean as an int
        parcel.writeInt(262155);
        // Writes 1 for visible and 0 for hidden; the creator reads it back as a boolean.
        parcel.writeInt(!visible ? 0 : 1);
        AdsUtil.finishVariableData(parcel, beginObjectHeader);
    }
}
