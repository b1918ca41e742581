/*
 * Reports the outcome of an asynchronous intent open through the throttle object. The first
 * onFullscreen call records an impression when the completed flag and success are both true, then
 * stores the completed flag under the event id and sends an openIntentAsync event with
 * resourceParams. Later calls do nothing.
 */
package app.ads.internal;

import ads.overlay.OverlayEventListener;
import java.util.Map;

/** Runs the callback for an asynchronous intent opening. */
public final class IntentOpenCallback implements OverlayEventListener
{
    public final AdClickListener2 throttle;
    public final Map resourceParams;
    public final Map eventParams;
    public final boolean success;
    public boolean done;

    public IntentOpenCallback
    (
        boolean success, AdClickListener2 throttle,
        Map resourceParams, Map eventParams)
    {
        this.success = success;
        this.throttle = throttle;
        this.resourceParams = resourceParams;
        this.eventParams = eventParams;
        done = false;
    }

    @Override
    public final void onFullscreen(boolean completed)
    {
        if (!done)
        {
            // throttle is cast to AdImpressionListener here and to AdEventDispatcher below, so it
            // must implement both or a ClassCastException follows.
            if (completed && success)
            {
                ((AdImpressionListener) throttle).onImpression();
            }
            // done is set before the event is sent, so repeated calls on the same thread dispatch
            // only once.
            done = true;
            resourceParams.put((String) eventParams.get("event_id"), completed);
            ((AdEventDispatcher) throttle).sendEvent("openIntentAsync", resourceParams);
        }
    }

    @Override
    public final void onOrientation(int orientation) {}
}
