/*
 * Listener whose onEvent does nothing with any event, including null.
 */
package app.ads.internal;

import javax.annotation.Nullable;

public final class EmptyEventListener extends OnAdInspectorClosedListenerStub {
    @Override
    public final void onEvent(@Nullable AdResponseParcel info) {
    }
}
