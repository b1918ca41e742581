package app.ads.view;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Registry of per-view state objects, held weakly by their {@link View}.
 */
@Deprecated
public final class ViewStateRegistry {

    /**
     * Weak keys let entries drop out once a view is no longer referenced elsewhere.
     */
    public static final WeakHashMap<View, ViewStateRegistry> viewStates =
            new WeakHashMap<>();
}
