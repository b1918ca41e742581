package app.ads.internal;

import android.content.Context;

/** Builds the component a PlayerListener takes its delegate from: the context, extras and tag it is set up with. */
public abstract class PlayerBuilder {
    public Context context;
    public AdExtrasParcel extras;
    public String tag;

    /**
     * Uses the context, extras and tag set on the fields beforehand.
     */
    public abstract PlayerComponent build();
}
