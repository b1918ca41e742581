package app.ads.internal;

import android.os.Bundle;

/** The request config and extras of the current load, shared by AdLoader6 with its builder's listener. */
public final class BuilderState {
    /**
     * Mutable and unsynchronized. Both holders see every write.
     */
    public ParserConfig parserConfig;
    public Bundle bundle;
}
