/*
 * Rebuilds an AdRequestInfoParcel from a safe parcel. It finds where the object's data ends, then
 * reads one field header at a time, dispatching on the field id to the AdsUtil reader for that
 * field's type (int, long, float, boolean, string, string list, bundle, int array, or a nested
 * parcelable through its CREATOR) and skipping ids it has no case for. Every field starts at a
 * default, so any subset of fields may be present, and the collected values go to the
 * AdRequestInfoParcel constructor in a single call.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import ads.util.AdsUtil;

/** Reads an AdRequestInfoParcel field by field, in the layout its writeToParcel writes; absent fields keep their defaults. */
public final class AdRequestInfoParcelCreator implements Parcelable.Creator<AdRequestInfoParcel> {

    @Override
    public final AdRequestInfoParcel createFromParcel(Parcel parcel) {
        // end is the position just past this object's fields; the loop below reads fields only
        // while the position is before it.
        int end = AdsUtil.validateObjectHeader(parcel);
        // Defaults for absent fields are 0 for numbers, false for booleans and null for objects
        // and lists; a parcel lacking field 13, for example, yields orientation 0.
        int versionCode = 0;
        Bundle requestBundle = null;
        AdLoadParams loadParams = null;
        AdExtrasParcel extrasParcel = null;
        String adUnit = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String userAgent = null;
        String appVersion = null;
        String mediationSignal = null;
        SdkVersionInfo sdkVersionInfo = null;
        Bundle sessionBundle = null;
        int orientation = 0;
        ArrayList<String> testDevices = null;
        Bundle settingsBundle = null;
        boolean isTestMode = false;
        int widthPixels = 0;
        int heightPixels = 0;
        float density = 0;
        String locale = null;
        long timestampMs = 0;
        String connectionType = null;
        ArrayList<String> keywords = null;
        String contentUrl = null;
        AdRequestParams requestParams = null;
        ArrayList<String> customTargets = null;
        long lastRefreshMs = 0;
        String bundleId = null;
        float scaledDensity = 0;
        int uiMode = 0;
        int rotation = 0;
        boolean isDebugMode = false;
        String mediationAdapter = null;
        boolean hasSecureFlag = false;
        String pubId = null;
        boolean cookiesEnabled = false;
        int networkType = 0;
        Bundle deviceExtras = null;
        String advertisingId = null;
        IntParcelable batteryLevel = null;
        boolean isLimitAdTracking = false;
        Bundle contentBundle = null;
        String sessionId = null;
        String ipAddress = null;
        String country = null;
        boolean isForceTest = false;
        List<Integer> sizeList = null;
        String publisherId = null;
        ArrayList<String> blockedAdvertisers = null;
        int screenTimeout = 0;
        boolean isUserConsent = false;
        boolean isTablet = false;
        boolean hasAccount = false;
        ArrayList<String> assetNames = null;
        String appIdentifier = null;
        AdSizeParcel adSize = null;
        String mediationId = null;
        Bundle trailingBundle = null;
        // Each pass consumes one field: its header int, then whatever the matching reader or
        // skipField takes for that header.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id, while the full header
            // still goes to each reader; if an id appears twice, the later value replaces the
            // earlier one.
            switch ((char) header) {
                case 1:
                    // Field 1 is the version code, read like any other field; nothing below checks
                    // other fields against it.
                    versionCode = AdsUtil.readInt(parcel, header);
                    break;
                case 2:
                    requestBundle = AdsUtil.readBundle(parcel, header);
                    break;
                case 3:
                    // Nested parcelables are read through their own CREATOR, so AdLoadParams,
                    // AdExtrasParcel and the other nested types must keep creators that match how
                    // they were written.
                    loadParams = AdsUtil.readParcelable(parcel, header, AdLoadParams.CREATOR);
                    break;
                case 4:
                    extrasParcel = AdsUtil.readParcelable(parcel, header, AdExtrasParcel.CREATOR);
                    break;
                case 5:
                    adUnit = AdsUtil.readString(parcel, header);
                    break;
                case 6:
                    // Platform types such as ApplicationInfo and PackageInfo are read with the
                    // framework's own CREATOR.
                    applicationInfo = AdsUtil.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = AdsUtil.readParcelable(parcel, header, PackageInfo.CREATOR);
                    break;
                case 8:
                    userAgent = AdsUtil.readString(parcel, header);
                    break;
                case 9:
                    appVersion = AdsUtil.readString(parcel, header);
                    break;
                case 10:
                    mediationSignal = AdsUtil.readString(parcel, header);
                    break;
                case 11:
                    sdkVersionInfo = AdsUtil.readParcelable(parcel, header, SdkVersionInfo.CREATOR);
                    break;
                case 12:
                    sessionBundle = AdsUtil.readBundle(parcel, header);
                    break;
                case 13:
                    orientation = AdsUtil.readInt(parcel, header);
                    break;
                case 14:
                    testDevices = AdsUtil.readStringList(parcel, header);
                    break;
                case 15:
                    settingsBundle = AdsUtil.readBundle(parcel, header);
                    break;
                case 16:
                    isTestMode = AdsUtil.readBoolean(parcel, header);
                    break;
                // Ids 17, 22 to 24, 32, 38 and 62 have no case here and fall to default, where
                // skipField steps over them.
                case 18:
                    widthPixels = AdsUtil.readInt(parcel, header);
                    break;
                case 19:
                    heightPixels = AdsUtil.readInt(parcel, header);
                    break;
                case 20:
                    density = AdsUtil.readFloat(parcel, header);
                    break;
                case 21:
                    locale = AdsUtil.readString(parcel, header);
                    break;
                case 25:
                    // Fields 25 and 31 are read as whole longs, not narrowed to int.
                    timestampMs = AdsUtil.readLong(parcel, header);
                    break;
                case 26:
                    connectionType = AdsUtil.readString(parcel, header);
                    break;
                case 27:
                    keywords = AdsUtil.readStringList(parcel, header);
                    break;
                case 28:
                    contentUrl = AdsUtil.readString(parcel, header);
                    break;
                case 29:
                    requestParams = AdsUtil.readParcelable(parcel, header, AdRequestParams.CREATOR);
                    break;
                case 30:
                    customTargets = AdsUtil.readStringList(parcel, header);
                    break;
                case 31:
                    lastRefreshMs = AdsUtil.readLong(parcel, header);
                    break;
                case 33:
                    bundleId = AdsUtil.readString(parcel, header);
                    break;
                case 34:
                    scaledDensity = AdsUtil.readFloat(parcel, header);
                    break;
                case 35:
                    uiMode = AdsUtil.readInt(parcel, header);
                    break;
                case 36:
                    rotation = AdsUtil.readInt(parcel, header);
                    break;
                case 37:
                    isDebugMode = AdsUtil.readBoolean(parcel, header);
                    break;
                case 39:
                    mediationAdapter = AdsUtil.readString(parcel, header);
                    break;
                case 40:
                    hasSecureFlag = AdsUtil.readBoolean(parcel, header);
                    break;
                case 41:
                    pubId = AdsUtil.readString(parcel, header);
                    break;
                case 42:
                    cookiesEnabled = AdsUtil.readBoolean(parcel, header);
                    break;
                case 43:
                    networkType = AdsUtil.readInt(parcel, header);
                    break;
                case 44:
                    deviceExtras = AdsUtil.readBundle(parcel, header);
                    break;
                case 45:
                    advertisingId = AdsUtil.readString(parcel, header);
                    break;
                case 46:
                    batteryLevel = AdsUtil.readParcelable(parcel, header, IntParcelable.CREATOR);
                    break;
                case 47:
                    isLimitAdTracking = AdsUtil.readBoolean(parcel, header);
                    break;
                case 48:
                    contentBundle = AdsUtil.readBundle(parcel, header);
                    break;
                case 49:
                    sessionId = AdsUtil.readString(parcel, header);
                    break;
                case 50:
                    ipAddress = AdsUtil.readString(parcel, header);
                    break;
                case 51:
                    country = AdsUtil.readString(parcel, header);
                    break;
                case 52:
                    isForceTest = AdsUtil.readBoolean(parcel, header);
                    break;
                case 53:
                    // Field 53 arrives as an int array and is boxed into a List through toList; an
                    // absent field leaves sizeList null.
                    sizeList = toList(AdsUtil.readIntArray(parcel, header));
                    break;
                case 54:
                    publisherId = AdsUtil.readString(parcel, header);
                    break;
                case 55:
                    blockedAdvertisers = AdsUtil.readStringList(parcel, header);
                    break;
                case 56:
                    screenTimeout = AdsUtil.readInt(parcel, header);
                    break;
                case 57:
                    isUserConsent = AdsUtil.readBoolean(parcel, header);
                    break;
                case 58:
                    isTablet = AdsUtil.readBoolean(parcel, header);
                    break;
                case 59:
                    hasAccount = AdsUtil.readBoolean(parcel, header);
                    break;
                case 60:
                    assetNames = AdsUtil.readStringList(parcel, header);
                    break;
                case 61:
                    appIdentifier = AdsUtil.readString(parcel, header);
                    break;
                case 63:
                    adSize = AdsUtil.readParcelable(parcel, header, AdSizeParcel.CREATOR);
                    break;
                case 64:
                    mediationId = AdsUtil.readString(parcel, header);
                    break;
                case 65:
                    trailingBundle = AdsUtil.readBundle(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel that carries extra
                // fields still reads.
                default:
                    AdsUtil.skipField(parcel, header);
            }
        }
        // Called with end once the loop has left it, before the object is built.
        AdsUtil.ensureAtEnd(parcel, end);
        // Arguments follow the constructor's parameter order, not field-id order: hasSecureFlag
        // (field 40) comes right after scaledDensity (field 34), ahead of uiMode, rotation,
        // isDebugMode and mediationAdapter, so a new field must be placed by the constructor's
        // signature.
        return new AdRequestInfoParcel(
                versionCode,
                requestBundle,
                loadParams,
                extrasParcel,
                adUnit,
                applicationInfo,
                packageInfo,
                userAgent,
                appVersion,
                mediationSignal,
                sdkVersionInfo,
                sessionBundle,
                orientation,
                testDevices,
                settingsBundle,
                isTestMode,
                widthPixels,
                heightPixels,
                density,
                locale,
                timestampMs,
                connectionType,
                keywords,
                contentUrl,
                requestParams,
                customTargets,
                lastRefreshMs,
                bundleId,
                scaledDensity,
                hasSecureFlag,
                uiMode,
                rotation,
                isDebugMode,
                mediationAdapter,
                pubId,
                cookiesEnabled,
                networkType,
                deviceExtras,
                advertisingId,
                batteryLevel,
                isLimitAdTracking,
                contentBundle,
                sessionId,
                ipAddress,
                country,
                isForceTest,
                sizeList,
                publisherId,
                blockedAdvertisers,
                screenTimeout,
                isUserConsent,
                isTablet,
                hasAccount,
                assetNames,
                appIdentifier,
                adSize,
                mediationId,
                trailingBundle);
    }

    @Override
    public final AdRequestInfoParcel[] newArray(int size) {
        return new AdRequestInfoParcel[size];
    }

    /**
     * Boxes the values element by element in order into a list sized to the array, so {1, 2} gives
     * [1, 2]; a null array stays null and an empty array gives an empty list, keeping absent and
     * empty apart.
     */
    private static List<Integer> toList(int[] values) {
        if (values == null) {
            return null;
        }
        List<Integer> list = new ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
