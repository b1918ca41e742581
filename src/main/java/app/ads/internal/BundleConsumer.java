/*
 * Keeps the Bundle given at construction and, when applied, hands that same Bundle to the
 * callbacks' onBundleReceived.
 */
package app.ads.internal;

import android.os.Bundle;

public final class BundleConsumer implements BundleApplier
{
    public final Bundle extras;

    @Override
    public final void applyTo(ServiceCallbacks2 advertisingIdClient2)
    {
        advertisingIdClient2.onBundleReceived(extras);
    }

    public BundleConsumer(Bundle bundle)
    {
        this.extras = bundle;
    }
}
