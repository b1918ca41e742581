package app.ads.internal;

import android.os.IInterface;

/** Binder interface of a native ad's video controls as the unified native ad hands them out; nothing calls members yet. */
public interface UxVideoController extends IInterface {
}
