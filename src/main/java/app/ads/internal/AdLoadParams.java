/*
 * Holds an ad request's targeting and settings, and writes them as one variable-length safe-parcel
 * block whose fields each carry a header. The header has the field id in its low half and, for
 * fixed-size values, the byte size in its high half. Of the fields, collectStatistics and appId
 * are assigned after construction and are not written.
 */
package app.ads.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

/** The ad request as sent to the ad service (safe parcel, fields 1 to 24), read back by ParcelCreator3. */
public final class AdLoadParams extends AbstractSafeParcelable {
    /**
     * Android's Parcelable machinery finds the creator through this static field by name, so it
     * must stay public, static and named CREATOR.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdLoadParams> CREATOR = new ParcelCreator3();

    public final int versionCode;
    /** Birthday, epoch ms, or -1. */
    public final long birthday;
    public final Bundle extras;
    /** 1 male, 2 female, anything else unknown. */
    public final int gender;
    public final List<String> keywords;
    public final boolean isTestDevice;
    public final int tagForChildDirectedTreatment;
    public final boolean manualImpressionsEnabled;
    public final String publisherProvidedId;
    public final AdParcelable searchParams;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List<String> categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean isDesignedForFamilies;
    public final StringPairParcelable adData;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List<String> neighboringContentUrls;
    public final int httpTimeoutMillis;
    public final String requestId;
    /** The request asks for the app's statistics to be collected (BannerAdLoader2); not parcelled. */
    public boolean collectStatistics;
    /** The app ID the request names; null when it names none. */
    public String appId;

    /**
     * Most arguments are stored as given and may be null. Only extras and networkExtras are
     * replaced by empty bundles when null.
     */
    public AdLoadParams(int versionCode, long birthday, Bundle extras, int gender, List<String> keywords, boolean isTestDevice,
            int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId, AdParcelable searchParams,
            Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, List<String> categoryExclusions,
            String requestAgent, String requestPackage, boolean isDesignedForFamilies, StringPairParcelable adData,
            int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> neighboringContentUrls, int httpTimeoutMillis,
            String requestId) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        // An empty bundle stands in for null, so getters of extras never hand back null.
        this.extras = extras == null ? new Bundle() : extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.publisherProvidedId = publisherProvidedId;
        this.searchParams = searchParams;
        this.location = location;
        this.contentUrl = contentUrl;
        // Same defaulting as extras, here for field 13.
        this.networkExtras = networkExtras == null ? new Bundle() : networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.adData = adData;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
        this.httpTimeoutMillis = httpTimeoutMillis;
        this.requestId = requestId;
    }

    /**
     * Fields go out in id order from 1 to 24. The flags are passed on to the nested parcelables in
     * fields 10, 11 and 19.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start position marks where this object's block begins. finishVariableData
        // needs it at the end to close the block.
        int start = AdsUtil.beginVariableData(parcel, 20293);
        writeInt(parcel, 1, versionCode);
        // The long is written by hand because writeInt only handles 4-byte values. Its header is
        // id 2 with size 8 in the high half, 2 | (8 << 16) = 524290, and the 8-byte value follows.
        parcel.writeInt(2 | (8 << 16));
        parcel.writeLong(birthday);
        AdsUtil.writeBundle(parcel, 3, extras, false);
        writeInt(parcel, 4, gender);
        AdsUtil.writeStringList(parcel, 5, keywords, false);
        // Booleans travel as 4-byte ints, 1 for true and 0 for false. The same holds for fields 8
        // and 18.
        writeInt(parcel, 6, isTestDevice ? 1 : 0);
        writeInt(parcel, 7, tagForChildDirectedTreatment);
        writeInt(parcel, 8, manualImpressionsEnabled ? 1 : 0);
        AdsUtil.writeString(parcel, 9, publisherProvidedId, false);
        AdsUtil.writeParcelable(parcel, 10, searchParams, flags, false);
        AdsUtil.writeParcelable(parcel, 11, location, flags, false);
        AdsUtil.writeString(parcel, 12, contentUrl, false);
        AdsUtil.writeBundle(parcel, 13, networkExtras, false);
        AdsUtil.writeBundle(parcel, 14, customTargeting, false);
        AdsUtil.writeStringList(parcel, 15, categoryExclusions, false);
        AdsUtil.writeString(parcel, 16, requestAgent, false);
        AdsUtil.writeString(parcel, 17, requestPackage, false);
        writeInt(parcel, 18, isDesignedForFamilies ? 1 : 0);
        AdsUtil.writeParcelable(parcel, 19, adData, flags, false);
        writeInt(parcel, 20, tagForUnderAgeOfConsent);
        AdsUtil.writeString(parcel, 21, maxAdContentRating, false);
        AdsUtil.writeStringList(parcel, 22, neighboringContentUrls, false);
        writeInt(parcel, 23, httpTimeoutMillis);
        AdsUtil.writeString(parcel, 24, requestId, false);
        // Closes the block opened at start. Every field must be written before this call.
        AdsUtil.finishVariableData(parcel, start);
    }

    /** A 4-byte field: the header carries the size 4 in its high half. */
    private static void writeInt(Parcel parcel, int id, int value) {
        // The header packs the id with the size 4. For field 23 it is 23 | (4 << 16) = 262167, and
        // the int value follows.
        parcel.writeInt(id | (4 << 16));
        parcel.writeInt(value);
    }
}
