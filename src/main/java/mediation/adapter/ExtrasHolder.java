package mediation.adapter;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import app.ads2.AdFormat;

/**
 * Wraps an extras bundle; only the bundle is kept, not the format.
 */
public class ExtrasHolder {

    public final Bundle extras;

    // The ad format is accepted but not stored.
    public ExtrasHolder(@RecentlyNonNull AdFormat adFormat, @RecentlyNonNull Bundle extras) {
        // The bundle is stored by reference, so later changes by the caller show through.
        this.extras = extras;
    }

}
