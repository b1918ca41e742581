/*
 * When run, passes an AdTask's data to the ad-availability startup factory from ServiceLocator; a
 * null task throws NullPointerException at run time.
 */
package ads.dialog;

import java.util.Objects;

import ads.signals.ServiceLocator;

public final class ResponseDeliverer implements Runnable {
    public final AdTask request;

    @Override
    public final void run() {
        AdTask request = this.request;
        Objects.requireNonNull(request);
        ServiceLocator.instance.startupFactory.createAdAvailabilityStartup(request.data);
    }

    public ResponseDeliverer(AdTask adTask) {
        request = adTask;
    }
}
