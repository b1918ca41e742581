package app.ads.internal;

import android.content.Context;

/**
 * The app context together with the request configuration it is used for.
 */
public final class ParserContext {
    public final Context context;
    public final ParserConfig config;

    /**
     * Both values are kept as given, with no null check.
     */
    public ParserContext(Context context, ParserConfig config) {
        this.context = context;
        this.config = config;
    }
}
