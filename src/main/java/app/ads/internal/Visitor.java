package app.ads.internal;

import android.view.View;

import org.json.JSONObject;

/** The viewability walk: told of each child view a {@link ViewTraverser} chooses, with the parent's state. */
public interface Visitor {
    /**
     * parentState is the JSON the traverser builds for the parent of child.
     */
    void onView(View child, ViewTraverser traverser, JSONObject parentState);
}
