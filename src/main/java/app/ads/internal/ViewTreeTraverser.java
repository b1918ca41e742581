/*
 * Visits the direct children of a view group and reports a view's on-screen rectangle as JSON.
 * When z ordering is requested on API 21 or later, children are grouped by elevation and visited
 * from lowest to highest z, keeping child order within equal z; otherwise they are visited in
 * child order. getViewRect reuses one location array, so calls on the same instance must not
 * overlap.
 */
package app.ads.internal;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ViewTreeTraverser implements ViewTraverser {
  /**
   * A buffer reused for every getLocationOnScreen call.
   */
  public final int[] location = new int[2];

  @Override
  public void traverseChildren(View view, JSONObject result,
                               Visitor visitor, boolean isZIndexSupported) {
    // A view that is not a group has no children, so nothing is visited.
    if (!(view instanceof ViewGroup)) {
      return;
    }

    ViewGroup viewGroup = (ViewGroup) view;
    // getZ is only available from API 21, so older devices fall back to child order.
    if (isZIndexSupported && Build.VERSION.SDK_INT >= 21) {
      Map<Float, ArrayList<View>> zIndexMap = new HashMap<>();
      for (int i = 0; i < viewGroup.getChildCount(); ++i) {
        View childView = viewGroup.getChildAt(i);
        ArrayList<View> zViews = zIndexMap.get(childView.getZ());
        if (zViews == null) {
          zViews = new ArrayList<>();
          zIndexMap.put(childView.getZ(), zViews);
        }
        zViews.add(childView);
      }

      List<Float> sortedZs = new ArrayList<>(zIndexMap.keySet());
      // For example, children at z 4, 0 and 4 are visited as the 0 child first, then both 4
      // children in their original order.
      Collections.sort(sortedZs);
      for (float zKey : sortedZs) {
        ArrayList<View> zViews = zIndexMap.get(zKey);
        for (View childView : zViews) {
          ((Visitor) visitor).onView(childView, this, result);
        }
      }
    } else {
      for (int i = 0; i < viewGroup.getChildCount(); ++i) {
        View childView = viewGroup.getChildAt(i);
        ((Visitor) visitor).onView(childView, this, result);
      }
    }
  }

  @Override
  public JSONObject getViewRect(View view) {
    if (view == null) {
      // A null view gives a zero rectangle instead of throwing.
      return ViewRectJson.toJson(0, 0, 0, 0);
    }
    int width = view.getWidth();
    int height = view.getHeight();
    view.getLocationOnScreen(location);
    return ViewRectJson.toJson(location[0], location[1], width, height);
  }
}
