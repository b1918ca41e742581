/*
 * Turns the owner's configured ad size and the display metrics into a DeviceInfo. apply first
 * picks a primary size name and a fluid flag. It then reads density and pixel dimensions, using
 * zeros when resources or metrics are missing. Finally it formats each non-fluid supported size as
 * WxH and prefixes 320x50 when any fluid size is present.
 */
package app.ads.internal;

import ads.dialog.ConfigTypes;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Builds DeviceInfo, including a list of sizes joined by "|".
 */
public final class AdSizeFactory implements ExceptionHandler2 {
    public final DeviceInfoProvider3 owner;

    @Override
    public final Object apply(Object obj) {
        boolean fluid;
        DeviceInfoProvider3 owner = this.owner;
        BatteryState request = (BatteryState) obj;
        AdExtrasParcel size = owner.configProvider.adSize;
        AdExtrasParcel[] sizes = size.supportedSizes;
        String sizeString;
        if (sizes != null) {
            boolean hadFluid = false;
            sizeString = null;
            fluid = false;
            boolean adSizeMissing = false;
            // sizeString ends up as the first non-fluid name, and fluid is true if any entry is
            // fluid; the loop stops once both are found. For [300x250, fluid], the first pass sets
            // the name and the second sets fluid and breaks. If every entry is fluid, sizeString
            // stays null.
            for (AdExtrasParcel adSize : sizes) {
                if (adSize.isFluid || adSizeMissing) {
                    if (adSize.isFluid) {
                        if (!hadFluid) {
                            hadFluid = true;
                            fluid = true;
                        } else {
                            hadFluid = true;
                        }
                    }
                    if (adSizeMissing && hadFluid) {
                        break;
                    }
                } else {
                    sizeString = adSize.name;
                    adSizeMissing = true;
                }
            }
        } else {
            // Without a supported-size list, the configured size's own name and fluid flag are
            // used, and the size list stays empty.
            sizeString = size.name;
            fluid = size.isFluid;
        }
        float density;
        int widthPixels;
        int heightPixels;
        String slotId;
        Resources resources = owner.context.getResources();
        // Missing resources or display metrics leave density at 0 and slotId null. The size
        // formatting below relies on density being 0 in that case.
        if (resources == null) {
            slotId = null;
            widthPixels = 0;
            heightPixels = 0;
            density = 0.0f;
        } else {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics == null) {
                slotId = null;
                widthPixels = 0;
                heightPixels = 0;
                density = 0.0f;
            } else {
                density = displayMetrics.density;
                widthPixels = displayMetrics.widthPixels;
                heightPixels = displayMetrics.heightPixels;
                // slotId is taken from the settings' cutout rects only when display metrics are
                // available.
                slotId = owner.executor.getSettings().getCutoutRects();
            }
        }
        StringBuilder sizes2 = new StringBuilder();
        if (sizes != null) {
            boolean hadFluid = false;
            for (AdExtrasParcel adSize : sizes) {
                if (adSize.isFluid) {
                    hadFluid = true;
                } else {
                    if (sizes2.length() != 0) {
                        sizes2.append("|");
                    }
                    int width = adSize.width;
                    // A width of -1 is derived from pixels over density: 1080 px at density 2.625
                    // gives 411. With density 0 the width stays -1.
                    if (width == -1) {
                        width = density != 0.0f ? (int) (((float) adSize.widthPixels) / density) : -1;
                    }
                    sizes2.append(width);
                    sizes2.append("x");
                    int height = adSize.height;
                    // A height of -2 is derived the same way: 150 px at density 3.0 gives 50. With
                    // density 0 the height stays -2.
                    if (height == -2) {
                        if (density != 0.0f) {
                            height = (int) (((float) adSize.heightPixels) / density);
                        } else {
                            height = -2;
                        }
                    }
                    sizes2.append(height);
                }
            }
            // Fluid entries are not listed themselves; their presence adds a leading 320x50. For
            // [fluid, 300x250] the result is "320x50|300x250", and for [fluid] alone it is
            // "320x50".
            if (hadFluid) {
                if (sizes2.length() != 0) {
                    sizes2.insert(0, "|");
                }
                sizes2.insert(0, "320x50");
            }
        }
        String sizeList = sizes2.toString();
        return new DeviceInfo(size, sizeString, fluid, sizeList, density, widthPixels, heightPixels, slotId, owner.configProvider.adUnit);
    }

    public AdSizeFactory(DeviceInfoProvider3 adSizeContext) {
        this.owner = adSizeContext;
    }
}
