package app.ads.signals;

import android.view.View;

/** Told of the user's interaction with a native ad's view: clicks, the impression, and the view being attached. */
public interface ViewInteractionListener {
    void onClick();

    void onImpression();

    /**
     * Receives the attached view itself; the other two calls carry nothing.
     */
    void onViewAttached(View view);
}
