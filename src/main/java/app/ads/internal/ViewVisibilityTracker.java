/*
 * ViewTraverser that gathers the root view of each registered tracked view that is attached, shown
 * and has no ancestor with zero alpha. It keeps each root once, by identity, sorts the roots by z
 * and hands each one to the visitor together with the delegate and the output.
 */
package app.ads.internal;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Passes the root views of visible tracked views, ordered by z, to the callback. */
public final class ViewVisibilityTracker implements ViewTraverser {
    public final ViewTraverser delegate;

    public ViewVisibilityTracker(ViewTraverser delegate) {
        this.delegate = delegate;
    }

    @Override
    public final JSONObject getViewRect(View view) {
        throw null;
    }

    @Override
    public final void traverseChildren(View root, JSONObject output, Visitor viewCallback, boolean detectForms) {
        List<View> candidates = new ArrayList<>();
        ViewRegistry instance = ViewRegistry.instance;
        // With no registry instance the candidate list stays empty and the visitor is never
        // called.
        if (instance != null) {
            Collection<TrackedView> monitors = instance.getViews();
            // Keys are compared by reference rather than equals, so each window root enters the
            // list once; the capacity is twice the monitor count plus three.
            Map<View, View> viewMap = new IdentityHashMap<>(3 + monitors.size() + monitors.size());
            for (TrackedView monitor : monitors) {
                View view = monitor.getView();
                if (view != null && view.isAttachedToWindow() && view.isShown()) {
                    // Check if the entire ancestor chain is visible
                    boolean included = true;
                    View current = view;
                    while (current != null) {
                        // Alpha is checked on the view and on every View parent up to the first
                        // parent that is not a View, and any alpha of exactly 0 excludes the view.
                        if (current.getAlpha() == 0.0f) {
                            included = false;
                            break;
                        }
                        ViewParent parent = current.getParent();
                        if (parent instanceof View) {
                            current = (View) parent;
                        } else {
                            current = null;
                        }
                    }
                    if (included) {
                        View rootView = view.getRootView();  // Get the view's window
                        if (rootView != null && !viewMap.containsKey(rootView)) {
                            viewMap.put(rootView, rootView);
                            float zIndex = Build.VERSION.SDK_INT >= 21 ? rootView.getZ() : 0f;
                            // Keep the list sorted by z.
                            int i = candidates.size();
                            // The insert walks back past entries with a greater z, so equal z
                            // keeps registration order; for example z values 0, 2 and then 1 give
                            // the order 0, 1, 2. Below API 21 every z counts as 0.
                            while (i > 0 && (Build.VERSION.SDK_INT >= 21 ? (candidates.get(i - 1)).getZ() : 0f) > zIndex) {
                                --i;
                            }
                            candidates.add(i, rootView);
                        }
                    }
                }
            }
        }
        int candidateSize = candidates.size();
        int j = 0;
        while (j < candidateSize) {
            View view0 = candidates.get(j);
            ViewTraverser tracker = this.delegate;
            ((Visitor) viewCallback).onView(view0, tracker, output);
            j++;
        }
    }
}
