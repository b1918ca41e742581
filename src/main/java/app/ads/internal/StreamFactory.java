package app.ads.internal;

import android.content.Context;

/** Makes the parser of a streamed config (StreamParser) for its app context. */
public final class StreamFactory {
    public final Context context;

    /**
     * The context is stored as given and is not turned into the application context here.
     */
    public StreamFactory(Context context) {
        this.context = context;
    }
}
