package app.ads.internal;

import android.util.SparseBooleanArray;

/**
 * An immutable set of int flags (the player's event and command flags), built by FlagsBuilder.
 */
public final class FlagSet {
    public final SparseBooleanArray flags;

    public FlagSet() {
        this(new SparseBooleanArray());
    }

    public FlagSet(SparseBooleanArray flags) {
        // The array is kept as passed, not copied, so callers must not change it afterward for the
        // set to stay immutable.
        this.flags = flags;
    }
}
