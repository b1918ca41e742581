package ads.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.signals.AdExtraParcel;
import ads.util.AdsUtil;
import app.ads.internal.SdkVersionInfo;

public final class OverlayInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new AdOverlayInfoParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerEnd = AdsUtil.validateObjectHeader(parcel);
        int int11 = 0;
        IBinder binder10 = null;
        IBinder binder3 = null;
        IBinder binder4 = null;
        IBinder binder5 = null;
        IBinder binder6 = null;
        AdOverlayParcel overlayParcel = null;
        String string7 = null;
        String string9 = null;
        SdkVersionInfo versionInfo = null;
        String string13 = null;
        AdExtraParcel extraParcel = null;
        IBinder binder18 = null;
        String string16 = null;
        String string19 = null;
        IBinder binder20 = null;
        IBinder binder21 = null;
        IBinder binder22 = null;
        IBinder binder23 = null;
        String string24 = null;
        String string25 = null;
        IBinder binder26 = null;
        IBinder binder27 = null;
        boolean bool8 = false;
        int int12 = 0;

        while (parcel.dataPosition() < headerEnd) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002': {
                    overlayParcel = AdsUtil.readParcelable(parcel, header, AdOverlayParcel.CREATOR);
                    break;
                }
                case '\u0003': {
                    binder3 = AdsUtil.readBinder(parcel, header);
                    break;
                }
                case '\u0004': {
                    binder4 = AdsUtil.readBinder(parcel, header);
                    break;
                }
                case '\u0005': {
                    binder5 = AdsUtil.readBinder(parcel, header);
                    break;
                }
                case '\u0006': {
                    binder6 = AdsUtil.readBinder(parcel, header);
                    break;
                }
                case '\u0007': {
                    string7 = AdsUtil.readString(parcel, header);
                    break;
                }
                case '\b': {
                    bool8 = AdsUtil.readBoolean(parcel, header);
                    break;
                }
                case '\t': {
                    string9 = AdsUtil.readString(parcel, header);
                    break;
                }
                case '\n': {
                    binder10 = AdsUtil.readBinder(parcel, header);
                    break;
                }
                case '\u000b': {
                    int11 = AdsUtil.readInt(parcel, header);
                    break;
                }
                case '\f': {
                    int12 = AdsUtil.readInt(parcel, header);
                    break;
                }
                case '\r': {
                    string13 = AdsUtil.readString(parcel, header);
                    break;
                }
                case '\u000e': {
                    versionInfo = AdsUtil.readParcelable(parcel, header, SdkVersionInfo.CREATOR);
                    break;
                }
                case '\u0010': {
                    string16 = AdsUtil.readString(parcel, header);
                    break;
                }
                case '\u0011': {
                    extraParcel = AdsUtil.readParcelable(parcel, header, AdExtraParcel.CREATOR);
                    break;
                }
                case '\u0012': {
                    binder18 = AdsUtil.readBinder(parcel, header);
                    break;
                }
                case '\u0013': {
                    string19 = AdsUtil.readString(parcel, header);
                    break;
                }
                case '\u0014': {
                    binder20 = AdsUtil.readBinder(parcel, header);
                    break;
                }
                case '\u0015': {
                    binder21 = AdsUtil.readBinder(parcel, header);
                    break;
                }
                case '\u0016': {
                    binder22 = AdsUtil.readBinder(parcel, header);
                    break;
                }
                case '\u0017': {
                    binder23 = AdsUtil.readBinder(parcel, header);
                    break;
                }
                case '\u0018': {
                    string24 = AdsUtil.readString(parcel, header);
                    break;
                }
                case '\u0019': {
                    string25 = AdsUtil.readString(parcel, header);
                    break;
                }
                case '\u001a': {
                    binder26 = AdsUtil.readBinder(parcel, header);
                    break;
                }
                case '\u001b': {
                    binder27 = AdsUtil.readBinder(parcel, header);
                    break;
                }
                default: {
                    AdsUtil.skipField(parcel, header);
                    break;
                }
            }
        }

        AdsUtil.ensureAtEnd(parcel, headerEnd);
        return new AdOverlayInfoParcel(overlayParcel, binder3, binder4, binder5, binder6, string7, bool8, string9, binder10, int11, int12, string13, versionInfo, string16, extraParcel, binder18, string19, binder20, binder21, binder22, binder23, string24, string25, binder26, binder27);
    }
}
