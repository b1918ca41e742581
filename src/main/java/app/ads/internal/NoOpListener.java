/*
 * A listener whose onEvent ignores every response parcel it receives, including null.
 */
package app.ads.internal;

import javax.annotation.Nullable;

/**
 *  Placeholding listener.
 */
public final class NoOpListener extends OnAdInspectorClosedListenerStub {
    @Override
    public final void onEvent(@Nullable AdResponseParcel adResponseParcel) {
    }
}
