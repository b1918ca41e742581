/*
 * Exposes the Context and the Activity that an object works with.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;

public interface ActivityContextProvider {
    Context getContext();

    Activity getActivity();
}
