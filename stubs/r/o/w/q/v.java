package r.o.w.q;

import android.content.Context;

/** Stand-in for ExoPlayer's DefaultRenderersFactory: the player here renders nothing, so it only keeps the context. */
public class v {
    public final Context context;

    public v(Context context) {
        this.context = context;
    }
}
