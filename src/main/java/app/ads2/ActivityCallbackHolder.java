package app.ads2;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * An ad size in density-independent pixels with its label, e.g. 320x50 "320x50_mb". A width of -1
 * means the full width of the screen, a height of -2 the automatic (smart banner) height, and
 * FLUID a size that follows the content.
 */
public final class ActivityCallbackHolder {
    /**
     * -3 and -4 are the only negatives accepted besides -1 and -2; they mark a fluid width and
     * height.
     */
    public static final ActivityCallbackHolder FLUID = new ActivityCallbackHolder(-3, -4, "fluid");

    public final int width;
    public final int height;
    public final String label;
    /** An inline adaptive banner: its height may grow up to inlineMaxHeight. */
    public boolean isInlineAdaptive;
    public int inlineMaxHeight;
    /** An interscroller banner and its maximum height. */
    public boolean isInterscroller;
    public int interscrollerMaxHeight;

    public ActivityCallbackHolder(int width, int height) {
        // The label shows -1 as FULL and -2 as AUTO, e.g. (-1, -2) gives "FULLxAUTO_as" and (300,
        // 250) gives "300x250_as".
        this(width, height, (width == -1 ? "FULL" : String.valueOf(width)) + "x"
                + (height == -2 ? "AUTO" : String.valueOf(height)) + "_as");
    }

    public ActivityCallbackHolder(int width, int height, String label) {
        // Negative values other than the markers are rejected; zero is allowed.
        if (width < 0 && width != -1 && width != -3) {
            throw new IllegalArgumentException("Invalid width for AdSize: " + width);
        }
        if (height < 0 && height != -2 && height != -4) {
            throw new IllegalArgumentException("Invalid height for AdSize: " + height);
        }
        this.width = width;
        this.height = height;
        this.label = label;
    }

    /** Width in pixels on this context's screen; -1 for a fluid size. */
    public int getWidth(Context context) {
        if (width == -3) {
            // A fluid size has no fixed pixel width, so -1 is returned without reading the screen.
            return -1;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (width == -1) {
            return metrics.widthPixels;
        }
        // Converts dp to px, e.g. 320 dp at density 2.75 gives 880.
        return Math.round(width * metrics.density);
    }

    /** Height in pixels on this context's screen; -1 for a fluid size. */
    public int getHeight(Context context) {
        if (height == -4) {
            return -1;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (height == -2) {
            // For example, a 640 dp tall screen gives 50 dp, which is 150 px at density 3.
            return Math.round(autoHeight(metrics) * metrics.density);
        }
        return Math.round(height * metrics.density);
    }

    /** The automatic banner height in dp for a screen: 32 up to 400 dp tall, 50 up to 720 dp, else 90. */
    public static int autoHeight(DisplayMetrics metrics) {
        // Truncated to whole dp, e.g. 1280 px at density 3 gives 426, which falls in the 50 dp
        // band.
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
        if (screenHeightDp <= 400) {
            return 32;
        }
        return screenHeightDp <= 720 ? 50 : 90;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ActivityCallbackHolder)) {
            return false;
        }
        ActivityCallbackHolder size = (ActivityCallbackHolder) other;
        // The label is part of equality, so two 320x50 sizes with different labels are not equal.
        return width == size.width && height == size.height && label.equals(size.label);
    }

    @Override
    public int hashCode() {
        // Hashes only the label. Sizes that are equal share a label, so this stays consistent with
        // equals.
        return label.hashCode();
    }

    @Override
    public String toString() {
        return label;
    }
}
