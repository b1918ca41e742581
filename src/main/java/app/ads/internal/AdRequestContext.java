package app.ads.internal;

import android.content.Context;

/** The context and the built ad request that a banner component is made for (BannerAdLoader2). */
public final class AdRequestContext {
    /**
     * Both fields are mutable and stay null until assigned.
     */
    public Context context;
    public ParserConfig adRequest;
}
