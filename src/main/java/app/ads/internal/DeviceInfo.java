package app.ads.internal;

/**
 * The display values of an ad request, as AdSizeFactory measures them: the requested ad size, its
 * size string and fluid flag, the "|"-joined list of sizes, the screen density and pixel size, the
 * display cutout rectangles stored in the settings, and the ad unit.
 */
public final class DeviceInfo {
    public final AdExtrasParcel adSize;
    public final String sizeString;
    public final boolean fluid;
    /**
     * Entries are joined by "|", so a single size has no separator.
     */
    public final String sizeList;
    public final float density;
    public final int widthPixels;
    public final int heightPixels;
    public final String cutoutRects;
    public final String adUnit;

    /**
     * The values are stored as given; no field is checked or defaulted.
     */
    public DeviceInfo(AdExtrasParcel adSize, String sizeString, boolean fluid, String sizeList, float density,
            int widthPixels, int heightPixels, String cutoutRects, String adUnit) {
        this.adSize = adSize;
        this.sizeString = sizeString;
        this.fluid = fluid;
        this.sizeList = sizeList;
        this.density = density;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.cutoutRects = cutoutRects;
        this.adUnit = adUnit;
    }
}
