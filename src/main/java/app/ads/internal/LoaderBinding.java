package app.ads.internal;

import android.os.Parcel;

/**
 * The custom-rendered ad handed to the publisher's listener: its markup (base URL and HTML) and the listener that
 * hears how the publisher shows, dismisses and renders it.
 */
public final class LoaderBinding extends BinderStub implements AdState {
    public final DelegatingAdListener listener;
    public final String baseUrl;
    public final String html;

    public LoaderBinding(DelegatingAdListener listener, String baseUrl, String html) {
        // The descriptor is this class's name. A caller over the binder would need the same token.
        super("app.ads.internal.LoaderBinding");
        this.listener = listener;
        this.baseUrl = baseUrl;
        this.html = html;
    }

    /** The publisher's listener runs in this process and reads the fields; no call comes in through the binder. */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // False reports the code as not handled, so no incoming transaction reaches the fields.
        return false;
    }
}
