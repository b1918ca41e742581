/*
 * Immutable record of one ad request that Android can marshal into a Parcel. The constructor
 * copies every argument into a public final field, turning a null customTargets or keywords into
 * an empty list and wrapping a non-null one read-only. writeToParcel emits all fields inside one
 * variable-length block that is opened first and closed last. Objects, strings, bundles and lists
 * go through AdsUtil helpers with explicit ids, while primitives are written inline as a header
 * int followed by the value. CREATOR supplies the Parcelable.Creator used to rebuild instances.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

@ParametersAreNonnullByDefault
public final class AdRequestInfoParcel extends AbstractSafeParcelable {
    /**
     * Android finds this static field by name when recreating instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AdRequestInfoParcel> CREATOR = new AdRequestInfoParcelCreator();

    public final int versionCode;

    /**
     * Written with writeBundle under id 2; loadParams and extrasParcel follow as parcelables under
     * ids 3 and 4.
     */
    public final Bundle requestBundle;

    public final AdLoadParams loadParams;

    public final AdExtrasParcel extrasParcel;

    /**
     * Written as a string under id 5, followed by applicationInfo and packageInfo as parcelables
     * under ids 6 and 7.
     */
    public final String adUnit;

    public final ApplicationInfo applicationInfo;

    public final PackageInfo packageInfo;

    /**
     * userAgent, appVersion and mediationSignal are written as strings under ids 8, 9 and 10, in
     * that order.
     */
    public final String userAgent;

    public final String appVersion;

    public final String mediationSignal;

    public final SdkVersionInfo sdkVersionInfo;

    public final Bundle sessionBundle;

    /**
     * Written inline between the bundles with ids 12 and 14.
     */
    public final int orientation;

    /**
     * Kept as the caller's list reference with no null handling, unlike customTargets and
     * keywords; written as a string list under id 14.
     */
    public final List<String> testDevices;

    /**
     * Never null after construction: a null argument becomes an empty list, otherwise a read-only
     * view of the caller's list, so later changes to that list still show through; written under
     * id 30.
     */
    public final List<String> customTargets;

    public final Bundle settingsBundle;

    /**
     * Stored as a boolean but written as the int 1 or 0, as every boolean field here is.
     */
    public final boolean isTestMode;

    public final int widthPixels;

    public final int heightPixels;

    public final float density;

    public final String locale;

    /**
     * One of the two long fields, with lastRefreshMs; both are written inline with writeLong after
     * their own header constant.
     */
    public final long timestampMs;

    public final String connectionType;

    /**
     * Same null-to-empty and read-only wrapping as customTargets; written under id 27.
     */
    public final List<String> keywords;

    public final String contentUrl;

    public final AdRequestParams requestParams;

    public final long lastRefreshMs;

    public final String bundleId;

    public final float scaledDensity;

    /**
     * Declared before uiMode but written after isDebugMode and id 39, so the field order here does
     * not show the wire order; follow writeToParcel instead.
     */
    public final boolean hasSecureFlag;

    public final int uiMode;

    public final int rotation;

    public final boolean isDebugMode;

    public final String mediationAdapter;

    public final String pubId;

    public final boolean cookiesEnabled;

    public final int networkType;

    public final Bundle deviceExtras;

    public final String advertisingId;

    /**
     * Written as a parcelable under id 46.
     */
    public final IntParcelable batteryLevel;

    public final boolean isLimitAdTracking;

    public final Bundle contentBundle;

    public final String sessionId;

    public final String ipAddress;

    public final String country;

    public final boolean isForceTest;

    /**
     * Elements are unboxed when written, so a null element throws NullPointerException; a null
     * list writes nothing at all for id 53.
     */
    public final List<Integer> sizeList;

    public final String publisherId;

    /**
     * Stored as passed and written as a string list under id 55.
     */
    public final List<String> blockedAdvertisers;

    public final int screenTimeout;

    public final boolean isUserConsent;

    public final boolean isTablet;

    public final boolean hasAccount;

    /**
     * Declared as ArrayList, but written like the other string lists, under id 60.
     */
    public final ArrayList<String> assetNames;

    public final String appIdentifier;

    public final AdSizeParcel adSize;

    public final String mediationId;

    /**
     * The last value written, under id 65, just before the outer block is closed.
     */
    public final Bundle trailingBundle;

    /**
     * Arguments come in an order that matches neither the field declarations nor the writing
     * order, e.g. customTargets follows requestParams and lastRefreshMs is after it; pass them by
     * position with care.
     */
    public AdRequestInfoParcel(
                                 final int versionCode,
                                 final Bundle requestBundle,
                                 final AdLoadParams loadParams,
                                 final AdExtrasParcel extrasParcel,
                                 final String adUnit,
                                 final ApplicationInfo applicationInfo,
                                 final PackageInfo packageInfo,
                                 final String userAgent,
                                 final String appVersion,
                                 final String mediationSignal,
                                 final SdkVersionInfo sdkVersionInfo,
                                 final Bundle sessionBundle,
                                 final int orientation,
                                 final List<String> testDevices,
                                 final Bundle settingsBundle,
                                 final boolean isTestMode,
                                 final int widthPixels,
                                 final int heightPixels,
                                 final float density,
                                 final String locale,
                                 final long timestampMs,
                                 final String connectionType,
                                 final List<String> keywords,
                                 final String contentUrl,
                                 final AdRequestParams requestParams,
                                 final List<String> customTargets,
                                 final long lastRefreshMs,
                                 final String bundleId,
                                 final float scaledDensity,
                                 final boolean hasSecureFlag,
                                 final int uiMode,
                                 final int rotation,
                                 final boolean isDebugMode,
                                 final String mediationAdapter,
                                 final String pubId,
                                 final boolean cookiesEnabled,
                                 final int networkType,
                                 final Bundle deviceExtras,
                                 final String advertisingId,
                                 final IntParcelable batteryLevel,
                                 final boolean isLimitAdTracking,
                                 final Bundle contentBundle,
                                 final String sessionId,
                                 final String ipAddress,
                                 final String country,
                                 final boolean isForceTest,
                                 final List<Integer> sizeList,
                                 final String publisherId,
                                 final List<String> blockedAdvertisers,
                                 final int screenTimeout,
                                 final boolean isUserConsent,
                                 final boolean isTablet,
                                 final boolean hasAccount,
                                 final ArrayList<String> assetNames,
                                 final String appIdentifier,
                                 final AdSizeParcel adSize,
                                 final String mediationId,
                                 final Bundle trailingBundle) {
        this.versionCode = versionCode;
        this.requestBundle = requestBundle;
        this.loadParams = loadParams;
        this.extrasParcel = extrasParcel;
        this.adUnit = adUnit;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.userAgent = userAgent;
        this.appVersion = appVersion;
        this.mediationSignal = mediationSignal;
        this.sdkVersionInfo = sdkVersionInfo;
        this.sessionBundle = sessionBundle;
        this.orientation = orientation;
        this.testDevices = testDevices;
        this.customTargets = customTargets == null ? Collections.emptyList() : Collections.unmodifiableList(customTargets);
        this.settingsBundle = settingsBundle;
        this.isTestMode = isTestMode;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.density = density;
        this.locale = locale;
        this.timestampMs = timestampMs;
        this.connectionType = connectionType;
        this.keywords = keywords == null ? Collections.emptyList() : Collections.unmodifiableList(keywords);
        this.contentUrl = contentUrl;
        this.requestParams = requestParams;
        this.lastRefreshMs = lastRefreshMs;
        this.bundleId = bundleId;
        this.scaledDensity = scaledDensity;
        this.hasSecureFlag = hasSecureFlag;
        this.uiMode = uiMode;
        this.rotation = rotation;
        this.isDebugMode = isDebugMode;
        this.mediationAdapter = mediationAdapter;
        this.pubId = pubId;
        this.cookiesEnabled = cookiesEnabled;
        this.networkType = networkType;
        this.deviceExtras = deviceExtras;
        this.advertisingId = advertisingId;
        this.batteryLevel = batteryLevel;
        this.isLimitAdTracking = isLimitAdTracking;
        this.contentBundle = contentBundle;
        this.sessionId = sessionId;
        this.ipAddress = ipAddress;
        this.country = country;
        this.isForceTest = isForceTest;
        this.sizeList = sizeList;
        this.publisherId = publisherId;
        this.blockedAdvertisers = blockedAdvertisers;
        this.screenTimeout = screenTimeout;
        this.isUserConsent = isUserConsent;
        this.isTablet = isTablet;
        this.hasAccount = hasAccount;
        this.assetNames = assetNames;
        this.appIdentifier = appIdentifier;
        this.adSize = adSize;
        this.mediationId = mediationId;
        this.trailingBundle = trailingBundle;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // Opens the outer variable-length block with the constant 20293; the returned position is
        // handed to finishVariableData at the end, so every write below must stay between these
        // two calls.
        int beginObjectHeader = AdsUtil.beginVariableData(out, 20293);
        final int versionCode = this.versionCode;
        // Inline primitive: a fixed header int immediately followed by the raw value; the two
        // writes must stay adjacent and in this order.
        out.writeInt(262145);
        out.writeInt(versionCode);
        AdsUtil.writeBundle(out, 2, this.requestBundle, false);
        AdsUtil.writeParcelable(out, 3, this.loadParams, flags, false);
        AdsUtil.writeParcelable(out, 4, this.extrasParcel, flags, false);
        AdsUtil.writeString(out, 5, this.adUnit, false);
        AdsUtil.writeParcelable(out, 6, this.applicationInfo, flags, false);
        AdsUtil.writeParcelable(out, 7, this.packageInfo, flags, false);
        AdsUtil.writeString(out, 8, this.userAgent, false);
        AdsUtil.writeString(out, 9, this.appVersion, false);
        AdsUtil.writeString(out, 10, this.mediationSignal, false);
        AdsUtil.writeParcelable(out, 11, this.sdkVersionInfo, flags, false);
        AdsUtil.writeBundle(out, 12, this.sessionBundle, false);
        final int orientation = this.orientation;
        // Each inline field has its own header constant, and the constants rise in step with the
        // helper ids around them; this one sits between ids 12 and 14.
        out.writeInt(262157);
        out.writeInt(orientation);
        AdsUtil.writeStringList(out, 14, this.testDevices, false);
        AdsUtil.writeBundle(out, 15, this.settingsBundle, false);
        // Booleans become 1 for true and 0 for false before being written as ints.
        final int isTestMode = this.isTestMode ? 1 : 0;
        out.writeInt(262160);
        out.writeInt(isTestMode);
        final int widthPixels = this.widthPixels;
        out.writeInt(262162);
        out.writeInt(widthPixels);
        final int heightPixels = this.heightPixels;
        out.writeInt(262163);
        out.writeInt(heightPixels);
        final float density = this.density;
        out.writeInt(262164);
        // Floats use writeFloat after an int header, so density takes one header int plus one
        // float.
        out.writeFloat(density);
        AdsUtil.writeString(out, 21, this.locale, false);
        final long timestampMs = this.timestampMs;
        // Longs use a different header constant and writeLong, here and again for lastRefreshMs.
        out.writeInt(524313);
        out.writeLong(timestampMs);
        AdsUtil.writeString(out, 26, this.connectionType, false);
        AdsUtil.writeStringList(out, 27, this.keywords, false);
        AdsUtil.writeString(out, 28, this.contentUrl, false);
        AdsUtil.writeParcelable(out, 29, this.requestParams, flags, false);
        AdsUtil.writeStringList(out, 30, this.customTargets, false);
        final long lastRefreshMs = this.lastRefreshMs;
        out.writeInt(524319);
        out.writeLong(lastRefreshMs);
        AdsUtil.writeString(out, 33, this.bundleId, false);
        final float scaledDensity = this.scaledDensity;
        out.writeInt(262178);
        out.writeFloat(scaledDensity);
        final int uiMode = this.uiMode;
        out.writeInt(262179);
        out.writeInt(uiMode);
        final int rotation = this.rotation;
        out.writeInt(262180);
        out.writeInt(rotation);
        final int isDebugMode = this.isDebugMode ? 1 : 0;
        out.writeInt(262181);
        out.writeInt(isDebugMode);
        AdsUtil.writeString(out, 39, this.mediationAdapter, false);
        // hasSecureFlag is written here, after isDebugMode and id 39, not at its declaration
        // position.
        final int hasSecureFlag = this.hasSecureFlag ? 1 : 0;
        out.writeInt(262184);
        out.writeInt(hasSecureFlag);
        AdsUtil.writeString(out, 41, this.pubId, false);
        final int cookiesEnabled = this.cookiesEnabled ? 1 : 0;
        out.writeInt(262186);
        out.writeInt(cookiesEnabled);
        final int networkType = this.networkType;
        out.writeInt(262187);
        out.writeInt(networkType);
        AdsUtil.writeBundle(out, 44, this.deviceExtras, false);
        AdsUtil.writeString(out, 45, this.advertisingId, false);
        AdsUtil.writeParcelable(out, 46, this.batteryLevel, flags, false);
        final int isLimitAdTracking = this.isLimitAdTracking ? 1 : 0;
        out.writeInt(262191);
        out.writeInt(isLimitAdTracking);
        AdsUtil.writeBundle(out, 48, this.contentBundle, false);
        AdsUtil.writeString(out, 49, this.sessionId, false);
        AdsUtil.writeString(out, 50, this.ipAddress, false);
        AdsUtil.writeString(out, 51, this.country, false);
        final int isForceTest = this.isForceTest ? 1 : 0;
        out.writeInt(262196);
        out.writeInt(isForceTest);
        final List<Integer> sizeList = this.sizeList;
        // A null sizeList is skipped entirely rather than written as an empty or null entry.
        if (sizeList != null) {
            // A nested block for id 53 holds the element count followed by each element as an int;
            // for [320, 50] that is 2, 320, 50.
            final int beginObjectHeader2 = AdsUtil.beginVariableData(out, 53);
            final int size = sizeList.size();
            out.writeInt(size);
            for (int i = 0; i < size; ++i) {
                out.writeInt(sizeList.get(i).intValue());
            }
            // Closes the id-53 block with the position its beginVariableData returned, before any
            // later field is written.
            AdsUtil.finishVariableData(out, beginObjectHeader2);
        }
        AdsUtil.writeString(out, 54, this.publisherId, false);
        AdsUtil.writeStringList(out, 55, this.blockedAdvertisers, false);
        final int screenTimeout = this.screenTimeout;
        out.writeInt(262200);
        out.writeInt(screenTimeout);
        final int isUserConsent = this.isUserConsent ? 1 : 0;
        out.writeInt(262201);
        out.writeInt(isUserConsent);
        final int isTablet = this.isTablet ? 1 : 0;
        out.writeInt(262202);
        out.writeInt(isTablet);
        final int hasAccount = this.hasAccount ? 1 : 0;
        out.writeInt(262203);
        out.writeInt(hasAccount);
        AdsUtil.writeStringList(out, 60, this.assetNames, false);
        AdsUtil.writeString(out, 61, this.appIdentifier, false);
        AdsUtil.writeParcelable(out, 63, this.adSize, flags, false);
        AdsUtil.writeString(out, 64, this.mediationId, false);
        AdsUtil.writeBundle(out, 65, this.trailingBundle, false);
        // Closes the outer block opened at the top, so this call must remain the last write.
        AdsUtil.finishVariableData(out, beginObjectHeader);
    }
}
