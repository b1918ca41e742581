package app.ads.internal;

/** Builds the transport of an RTB ad: from the adapter's request and response, the load listener and its config. */
public interface AdFactory {
    AbstractTransport create(AdapterInfo adapterInfo, AdLoadListener listener, ConfigHolder4 config);
}
