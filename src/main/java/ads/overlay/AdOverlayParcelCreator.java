package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.AdsUtil;

public final class AdOverlayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = AdsUtil.validateObjectHeader(parcel);
        String overlayId = null;
        Intent intent = null;
        IBinder binder = null;
        boolean closeButtonVisible = false;
        String ownerPackage = null;
        String overlayUrl = null;
        String trackingUrl = null;
        String clickUrl = null;
        String impressionUrl = null;
        String closeUrl = null;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case '\u0002':
                    overlayId = AdsUtil.readString(parcel, readHeader);
                    break;
                case '\u0003':
                    ownerPackage = AdsUtil.readString(parcel, readHeader);
                    break;
                case '\u0004':
                    overlayUrl = AdsUtil.readString(parcel, readHeader);
                    break;
                case '\u0005':
                    trackingUrl = AdsUtil.readString(parcel, readHeader);
                    break;
                case '\u0006':
                    clickUrl = AdsUtil.readString(parcel, readHeader);
                    break;
                case '\u0007':
                    impressionUrl = AdsUtil.readString(parcel, readHeader);
                    break;
                case '\b':
                    closeUrl = AdsUtil.readString(parcel, readHeader);
                    break;
                case '\t':
                    intent = AdsUtil.readParcelable(parcel, readHeader, Intent.CREATOR);
                    break;
                case '\n':
                    binder = AdsUtil.readBinder(parcel, readHeader);
                    break;
                case '\u000b':
                    closeButtonVisible = AdsUtil.readBoolean(parcel, readHeader);
                    break;
                default:
                    AdsUtil.skipField(parcel, readHeader);
                    break;
            }
        }
        AdsUtil.ensureAtEnd(parcel, end);
        return new AdOverlayParcel(overlayId, ownerPackage, overlayUrl, trackingUrl, clickUrl, impressionUrl, closeUrl, intent, binder, closeButtonVisible);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdOverlayParcel[size];
    }
}
