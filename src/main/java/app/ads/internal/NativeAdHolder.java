package app.ads.internal;

import android.view.View;

/** What a native RTB ad loaded: the provider of its data, or its view. */
public final class NativeAdHolder {
    /**
     * Both fields start null; a load fills the one matching what it delivered.
     */
    public ViewWrapperProvider dataProvider;
    public View view;
}
