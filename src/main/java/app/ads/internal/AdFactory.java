package app.ads.internal;

/** Builds the transport of an RTB ad: from the adapter's request and response, the load listener and its config. */
public interface AdFactory {
    /**
     * The order is adapter info, then native assets, then the listener config.
     */
    NativeAdComponent create(AdapterInfo adapterInfo, NativeAssetsModule assets, ConfigHolder4 config);
}
