package ads.measurement;

import ads.identifier.service.MeasurementConnector;

/** The app-facing measurement API object: holds the connector that queues the service calls. */
public final class MeasurementHolder {

    public final MeasurementConnector connector;

    /**
     * The connector is kept as given. Service calls are queued through it, not here.
     */
    public MeasurementHolder(MeasurementConnector connector) {
        this.connector = connector;
    }
}
