package app.ads.internal;

import android.view.View;

import org.json.JSONObject;

/** Describes one level of a view tree for the viewability walk: a view's rect, and which children to visit. */
public interface ViewTraverser {
    JSONObject getViewRect(View view);

    /**
     * result is handed to visitor as the parent state of each child the implementation chooses.
     */
    void traverseChildren(View view, JSONObject result, Visitor visitor, boolean isZIndexSupported);
}
