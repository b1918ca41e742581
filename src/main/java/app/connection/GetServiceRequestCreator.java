/*
 * Encodes and decodes GetServiceRequest as a tagged parcel object. writeRequest opens a
 * variable-length object, writes each field under its number and then closes the object so its
 * length can be filled in. createFromParcel walks the same numbered fields back into constructor
 * arguments. Numbers 1 to 8 and 10 to 15 are used on both sides; number 9 is neither written nor
 * read, and the reader skips any number it does not know.
 */
package app.connection;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import ads.util.AdsUtil;
import ads.util.NamedVersion;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    public static void writeRequest(GetServiceRequest request, Parcel dest, int flags) {
        // j is the start position that finishVariableData needs to fill in the total length once
        // every field is written.
        int j = AdsUtil.beginVariableData(dest, 20293);
        int i = request.protocolVersion;
        // Int and boolean fields are written inline as a header int followed by the 4-byte value.
        // Going by the field 3 header 262147, the headers here and below mark fields 1, 2, 3, 12,
        // 13 and 14, which match the reader's int and boolean cases.
        dest.writeInt(262145);
        dest.writeInt(i);
        i = request.clientVersion;
        dest.writeInt(262146);
        dest.writeInt(i);
        i = request.type;
        dest.writeInt(262147);
        dest.writeInt(i);
        AdsUtil.writeString(dest, 4, request.packageName, false);
        AdsUtil.writeBinder(dest, 5, request.accountBinder, false);
        AdsUtil.writeTypedArray(dest, 6, request.scopes, flags, false);
        AdsUtil.writeBundle(dest, 7, request.extras, false);
        AdsUtil.writeParcelable(dest, 8, request.account, flags, false);
        AdsUtil.writeTypedArray(dest, 10, request.features, flags, false);
        AdsUtil.writeTypedArray(dest, 11, request.optionalFeatures, flags, false);
        boolean flag = request.includeAuth;
        dest.writeInt(262156);
        // flag ^ true is true only when flag is false, so true is written as 1 and false as 0.
        dest.writeInt(flag ^ true ? 0 : 1);
        i = request.flags;
        dest.writeInt(262157);
        dest.writeInt(i);
        flag = request.useAccount;
        dest.writeInt(262158);
        dest.writeInt(flag ^ true ? 0 : 1);
        AdsUtil.writeString(dest, 15, request.attributionTag, false);
        AdsUtil.finishVariableData(dest, j);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerPos = AdsUtil.validateObjectHeader(parcel);
        String packageName = null;
        int version = 0;
        int minVersion = 0;
        int sessionId = 0;
        IBinder callingBinder = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        NamedVersion[] namedVersions1 = null;
        NamedVersion[] namedVersions2 = null;
        boolean enforceValidation = false;
        int clientType = 0;
        boolean useSecureConnection = false;
        String attributionTag = null;
        while (parcel.dataPosition() < headerPos) {
            int ftag = parcel.readInt();
            // The char cast keeps the low 16 bits of the tag as the field number. For the header
            // 262147 written above it gives 3, so the type value written there is stored in
            // sessionId.
            switch ((char)ftag) {
                case '\001':
                    version = AdsUtil.readInt(parcel, ftag);
                    break;
                case '\002':
                    minVersion = AdsUtil.readInt(parcel, ftag);
                    break;
                case '\003':
                    sessionId = AdsUtil.readInt(parcel, ftag);
                    break;
                case '\004':
                    packageName = AdsUtil.readString(parcel, ftag);
                    break;
                case '\005':
                    callingBinder = AdsUtil.readBinder(parcel, ftag);
                    break;
                case '\006':
                    scopes = AdsUtil.readTypedArray(parcel, ftag, Scope.CREATOR);
                    break;
                case '\007':
                    extras = AdsUtil.readBundle(parcel, ftag);
                    break;
                // '\b' is field 8 and '\n' is field 10; field 9 has no case, so it goes to
                // skipField.
                case '\b':
                    account = AdsUtil.readParcelable(parcel, ftag, Account.CREATOR);
                    break;
                case '\n':
                    namedVersions1 = AdsUtil.readTypedArray(parcel, ftag, NamedVersion.CREATOR);
                    break;
                case '\013':
                    namedVersions2 = AdsUtil.readTypedArray(parcel, ftag, NamedVersion.CREATOR);
                    break;
                case '\f':
                    enforceValidation = AdsUtil.readBoolean(parcel, ftag);
                    break;
                case '\r':
                    clientType = AdsUtil.readInt(parcel, ftag);
                    break;
                case '\016':
                    useSecureConnection = AdsUtil.readBoolean(parcel, ftag);
                    break;
                case '\017':
                    attributionTag = AdsUtil.readString(parcel, ftag);
                    break;
                default:
                    AdsUtil.skipField(parcel, ftag);
                    break;
            }
        }
        AdsUtil.ensureAtEnd(parcel, headerPos);
        // Arguments follow field order: the three ints from fields 1 to 3, then package name,
        // binder, scopes, extras, account, the arrays from fields 10 and 11, and fields 12 to 15.
        // Fields absent from the parcel keep the null, 0 or false set above.
        return new GetServiceRequest(version, minVersion, sessionId, packageName, callingBinder, scopes, extras, account, namedVersions1, namedVersions2, enforceValidation, clientType, useSecureConnection, attributionTag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }
}
