package app.ads.internal;

import android.content.Context;
import app.ads.dynamic.IObjectWrapper;

/** A native custom template ad behind its binder stub: its assets, the native ad it came from, and the calls the stub hands on. */
public abstract class NativeCustomTemplateAdImpl extends NativeCustomTemplateAdStub {
    /**
     * No constructor sets these fields, so each is null until a subclass or caller assigns it.
     */
    public Context context;
    public AdLoader4 assets;
    public InternalNativeAd nativeAd;
    /**
     * Typed Object, so a reader must cast it to the type it expects.
     */
    public Object adResponse;

    public abstract void performClick(String assetName);

    public abstract void recordImpression();

    public abstract boolean isCallerAppValid(IObjectWrapper wrapper);

    public abstract void cleanup();
}
