/*
 * Describes an ad slot size as a thin wrapper around an ActivityCallbackHolder built from a width
 * and height, with preset constants for common slot sizes. Equality, hash code and string form all
 * delegate to that holder, so the wrapper carries no state of its own.
 */
package app.ads;

import androidx.annotation.RecentlyNonNull;

import app.ads2.ActivityCallbackHolder;

@Deprecated
public final class AdSize {
    /**
     * Each preset is built once when the class loads; FLUID passes negative dimensions where the
     * others pass positive pixel-style sizes.
     */
    @RecentlyNonNull
    public static final AdSize FLUID = new AdSize(-1, -2, "mb");
    @RecentlyNonNull
    public static final AdSize BANNER = new AdSize(320, 50, "mb");
    @RecentlyNonNull
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "as");
    @RecentlyNonNull
    public static final AdSize FULL_BANNER = new AdSize(468, 60, "as");
    @RecentlyNonNull
    public static final AdSize LEADERBOARD = new AdSize(728, 90, "as");
    @RecentlyNonNull
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "as");
    /**
     * Two AdSize objects with equal holders are equal and hash alike, whichever constructor made
     * them.
     */
    public final ActivityCallbackHolder size;

    public AdSize(final int width, final int height, final String format) {
        this.size = new ActivityCallbackHolder(width, height);
    }

    @Override
    public final boolean equals(@RecentlyNonNull final Object obj) {
        // A null or non-AdSize argument fails the instanceof test and yields false.
        if (!(obj instanceof AdSize)) {
            return false;
        }
        final AdSize other = (AdSize) obj;
        return this.size.equals(other.size);
    }

    public AdSize(@RecentlyNonNull final ActivityCallbackHolder size) {
        this.size = size;
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    @RecentlyNonNull
    public final String toString() {
        // The text comes from the holder's label, not from the width and height.
        return this.size.label;
    }
}
