package app.ads.internal;

import ads.signals.ServiceLocator;
import app.util.Clock;

/** Provider of the SDK's clock (the service locator's). */
public final class ClockFactory implements Lazy<Clock> {
    @Override
    public final Clock get() {
        return provideClock();
    }

    public final Clock provideClock() {
        // The locator's lifecycle helper serves as the clock; each call reads the field again.
        return ServiceLocator.instance.lifecycleHelper;
    }
}
