/*
 * Reads the "gesture" parameter and forwards a matching gesture type to the handler, always with
 * true.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.Map;

/**
 * Passes the gesture named in the parameters to the handler.
 */
public final class GestureListener implements EventReceiver {

    public final GestureHandler gestureHandler;

    public GestureListener(GestureHandler handler) {
        this.gestureHandler = handler;
    }

    @Override
    public final void receive(Map<String, String> params) {
        String name = params.get("gesture");
        // A missing key gives null, which isEmpty treats as empty, so the handler is not called.
        if (TextUtils.isEmpty(name)) {
            return;
        }

        GestureType type;
        // Switches on the hash first and then confirms with equals, so another string with the
        // same hash still maps to NONE.
        switch (name.hashCode()) {
            case 97520651:
                if (name.equals("flick")) {
                    type = GestureType.FLICK;
                    break;
                }
                type =  GestureType.NONE;
                break;
            case 109399814:
                if (name.equals("shake")) {
                    type = GestureType.SHAKE;
                    break;
                }
                type =  GestureType.NONE;;
                break;
            default:
                type =  GestureType.NONE;
        }

        // FLICK and SHAKE return after their own call. NONE falls through to the call below, so an
        // unknown name such as "tap" reaches the handler as NONE.
        switch (type) {
            case FLICK:
                this.gestureHandler.handleGesture(GestureType.FLICK, true);
                return;
            case SHAKE:
                this.gestureHandler.handleGesture( GestureType.SHAKE, true);
                return;
            case NONE:
        }
        this.gestureHandler.handleGesture( GestureType.NONE, true);
    }

}
