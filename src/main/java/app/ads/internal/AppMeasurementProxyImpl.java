package app.ads.internal;

import android.os.Bundle;

import ads.measurement.MeasurementHolder;
import app.ads.dynamic.IObjectWrapper;

/**
 * Serving side of the measurement proxy over a measurement API object: the calls that go straight
 * to the connector are in AppMeasurementProxyStub; the queries are answered by the implementation.
 */
public abstract class AppMeasurementProxyImpl extends AppMeasurementProxyStub {

    public final MeasurementHolder measurement;

    public AppMeasurementProxyImpl(MeasurementHolder measurement) {
        // Final, so the holder never changes after construction.
        this.measurement = measurement;
    }

    /**
     * The calls and queries below are answered by each subclass.
     */
    public abstract void onEventWithBundle(String origin, String name, Bundle params);

    public abstract String getAdSource();

    public abstract long getTimestamp();

    public abstract void registerListener(IObjectWrapper wrapper, String name, String packageName);

    public abstract String getOrigin();

    public abstract String getAppVersion();
}
