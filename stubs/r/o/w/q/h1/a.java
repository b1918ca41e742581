package r.o.w.q.h1;

import android.content.Context;

/** Stand-in for ExoPlayer's DefaultDataSourceFactory: the context a media source opens content:// URIs with. */
public class a {
    public final Context context;
    public final String userAgent;

    public a(Context context, String userAgent) {
        this.context = context.getApplicationContext();
        this.userAgent = userAgent;
    }
}
