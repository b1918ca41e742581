package app.ads.internal;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import ads.util.AdsUtil;
import app.ads2.ActivityCallbackHolder;
import app.parcel.base.AbstractSafeParcelable;

/**
 * The ad size sent with a request (safe parcel, fields 2 to 16): its name, size in dp and in
 * pixels, the other sizes it allows, and its kind.
 */
public final class AdExtrasParcel extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdExtrasParcel> CREATOR = new AdExtrasParcelCreator();

    public final String name;
    public final int height;
    public final int heightPixels;
    public final boolean isInterstitial;
    public final int width;
    public final int widthPixels;
    public final AdExtrasParcel[] supportedSizes;
    public final boolean isNative;
    public final boolean isFluid;
    /**
     * Unlike the final fields above, these flags can change after construction.
     */
    public boolean fluid;
    public boolean isNativeExpress;
    public boolean unsupported;
    public boolean isSmartBanner;
    public boolean isAdaptive;
    public boolean isInline;

    public AdExtrasParcel(String name, int height, int heightPixels, boolean isInterstitial, int width, int widthPixels,
            AdExtrasParcel[] supportedSizes, boolean isNative, boolean isFluid, boolean fluid, boolean isNativeExpress,
            boolean unsupported, boolean isSmartBanner, boolean isAdaptive, boolean isInline) {
        this.name = name;
        this.height = height;
        this.heightPixels = heightPixels;
        this.isInterstitial = isInterstitial;
        this.width = width;
        this.widthPixels = widthPixels;
        this.supportedSizes = supportedSizes;
        this.isNative = isNative;
        this.isFluid = isFluid;
        this.fluid = fluid;
        this.isNativeExpress = isNativeExpress;
        this.unsupported = unsupported;
        this.isSmartBanner = isSmartBanner;
        this.isAdaptive = isAdaptive;
        this.isInline = isInline;
    }

    /**
     * The parcel for the sizes an ad view accepts, measured on context's screen: the first size is
     * the main one (a fluid one is sent as a 320x50 banner), full width and automatic height are
     * resolved to dp, and with more than one size each gets its own parcel.
     */
    public AdExtrasParcel(Context context, ActivityCallbackHolder... sizes) {
        // Only the first size sets this parcel's own fields. An empty array throws
        // ArrayIndexOutOfBoundsException.
        ActivityCallbackHolder size = sizes[0];
        this.isInterstitial = false;
        // A size is fluid only when width is -3 and height is -4 together. Either value alone is
        // not fluid.
        boolean fluidSize = size.width == -3 && size.height == -4;
        this.isFluid = fluidSize;
        int widthDp = fluidSize ? 320 : size.width;
        int heightDp = fluidSize ? 50 : size.height;
        // A width of -1 means full screen width. A height of -2 means automatic height.
        boolean fullWidth = widthDp == -1;
        boolean autoHeight = heightDp == -2;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (fullWidth) {
            this.widthPixels = metrics.widthPixels;
            // Pixels are converted to dp and truncated. For example, 1080 px at density 2.625
            // gives 411 dp.
            widthDp = (int) (metrics.widthPixels / metrics.density);
        } else {
            // dp are converted to pixels and rounded. For example, 50 dp at density 2.625 is
            // 131.25, which gives 131 px.
            this.widthPixels = Math.round(widthDp * metrics.density);
        }
        if (autoHeight) {
            heightDp = ActivityCallbackHolder.autoHeight(metrics);
        }
        this.width = widthDp;
        this.height = heightDp;
        // Computed from the resolved dp, so an automatic height also gets its pixel value.
        this.heightPixels = Math.round(heightDp * metrics.density);
        if (fullWidth || autoHeight) {
            // A resolved size gets the "_as" suffix. For example, 411 by 56 dp gives "411x56_as".
            this.name = widthDp + "x" + heightDp + "_as";
        } else {
            this.name = fluidSize ? "320x50_mb" : size.toString();
        }
        // With a single size, supportedSizes stays null rather than becoming a one-element array.
        if (sizes.length > 1) {
            this.supportedSizes = new AdExtrasParcel[sizes.length];
            for (int i = 0; i < sizes.length; i++) {
                // Each entry is a single-size parcel with no nested sizes. The first size appears
                // both as the main size and as entry 0.
                this.supportedSizes[i] = new AdExtrasParcel(context, new ActivityCallbackHolder[] {sizes[i]});
            }
        } else {
            this.supportedSizes = null;
        }
        this.isNative = false;
        // True only when both width and height were resolved. fluid, isNativeExpress, unsupported,
        // isAdaptive and isInline are left false here.
        this.isSmartBanner = fullWidth && autoHeight;
    }

    /** The full-screen (interstitial) ad size. */
    public AdExtrasParcel() {
        // isInterstitial is true and every size is 0. appOpen differs only in that flag.
        this("interstitial_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
    }

    /** The full-screen size of an app-open ad. */
    public static AdExtrasParcel appOpen() {
        return new AdExtrasParcel("interstitial_mb", 0, 0, false, 0, 0, null, false, false, false, false, false, false, false, false);
    }

    /** The size of a native ad: an ad loader's size when the app gives neither a size nor native options (AdRequestBuilder3). */
    public static AdExtrasParcel create() {
        return new AdExtrasParcel("native", 0, 0, false, 0, 0, null, true, false, false, false, false, false, false, false);
    }

    /** The parcel of an invalid ad size. */
    public static AdExtrasParcel empty() {
        return new AdExtrasParcel("invalid", 0, 0, false, 0, 0, null, false, false, false, false, true, false, false, false);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start must be passed to finishVariableData, and every field has to be written between
        // the two calls.
        int start = AdsUtil.beginVariableData(parcel, 20293);
        // Ids 2 to 16 form the wire layout, so renumbering a field breaks readers such as the
        // creator.
        AdsUtil.writeString(parcel, 2, name, false);
        writeInt(parcel, 3, height);
        writeInt(parcel, 4, heightPixels);
        writeBoolean(parcel, 5, isInterstitial);
        writeInt(parcel, 6, width);
        writeInt(parcel, 7, widthPixels);
        AdsUtil.writeTypedArray(parcel, 8, supportedSizes, flags, false);
        writeBoolean(parcel, 9, isNative);
        writeBoolean(parcel, 10, isFluid);
        writeBoolean(parcel, 11, fluid);
        writeBoolean(parcel, 12, isNativeExpress);
        writeBoolean(parcel, 13, unsupported);
        writeBoolean(parcel, 14, isSmartBanner);
        writeBoolean(parcel, 15, isAdaptive);
        writeBoolean(parcel, 16, isInline);
        AdsUtil.finishVariableData(parcel, start);
    }

    /** A 4-byte field: the header carries the size 4 in its high half. */
    private static void writeInt(Parcel parcel, int id, int value) {
        // For example, field 3 gets the header 3 | 0x40000 = 0x40003.
        parcel.writeInt(id | (4 << 16));
        parcel.writeInt(value);
    }

    private static void writeBoolean(Parcel parcel, int id, boolean value) {
        // Booleans are written as 4-byte ints, 1 or 0, not as single bytes.
        writeInt(parcel, id, value ? 1 : 0);
    }
}
