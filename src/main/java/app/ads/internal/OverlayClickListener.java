package app.ads.internal;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * OverlayClickListener forwards touches and clicks to a click delegate
 * and exposes its signals
 */
public final class OverlayClickListener
        implements SignalCollector
{
    /**
     * Delegate receiving the forwarded touch and click events
     */
    public final ClickDelegate delegate;

    /**
     * Root view passed to the delegate on click
     */
    public final ViewGroup root;

    /**
     * Create new clickListener forwarding to the given delegate
     *
     * @param delegate delegate for Click pass through
     * @param view root view passed on click
     */
    public OverlayClickListener(final ClickDelegate delegate, final ViewGroup view)
    {
        this.delegate = delegate;
        this.root = view;
    }

    /**
     * Forward the touch event to the delegate
     */
    @Override
    public final void recordTouch(final MotionEvent motionEvent)
    {
        // The view argument is always null here; only the motion event reaches the delegate.
        delegate.onTouch(null, motionEvent);
    }

    /**
     * Obtain signals from underlying click tracking object
     *
     * @return {@link JSONObject}
     */
    @Override
    public final JSONObject getSignals()
    {
        return delegate.getSignals();
    }

    /**
     * Obtain click signals from underlying click tracking object
     *
     * @return {@link JSONObject}
     */
    @Override
    public final JSONObject getClickSignals()
    {
        return delegate.getClickSignals();
    }

    /**
     * Perform a click on the root view if any registered clickable id
     * has a view in the delegate's view map
     */
    @Override
    public final void clear()
    {
        ClickDelegate clickDelegate = delegate;
        // Ids are checked in registry order. The first id with a map entry triggers a single click
        // on root, and then the method returns.
        List clickableViews = ClickViewRegistry.clickableIds;
        Map<String, WeakReference<View>> map = clickDelegate.getViews();
        // A null view map, or no matching id, means no click at all.
        if (map != null) {
            int size = clickableViews.size();
            int i = 0;
            while (i < size) {
                Object obj = clickableViews.get(i);
                i++;
                // Only the map entry is null-checked, so an entry whose weak reference was cleared
                // still counts as a match.
                if (map.get(obj) != null) {
                    delegate.onClick(root);
                    return;
                }
            }
        }
    }
}
