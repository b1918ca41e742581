package app.ads.internal;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

/** The shown native ad's side of a click: the asset views it registered, by asset name, and what it does on a click. */
public interface ClickDelegate {
    Map<String, WeakReference<View>> getViews();

    void onClick(View view);
}
