package app.ads.internal;

import android.content.Context;

/**
 * Holds a fixed config; context and listener are set later and may be null until then.
 */
public final class ContextHolder {
    public final EmptyMarker4 config;
    public Context context;
    public Marker9 listener;


    public ContextHolder(EmptyMarker4 config) {
        this.config = config;
    }

    /** Made from the app context alone (the dagger factories over a Context provider); no config. */
    public ContextHolder(Context context) {
        this.config = null;
        this.context = context;
    }


}
