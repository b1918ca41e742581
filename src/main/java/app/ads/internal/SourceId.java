package app.ads.internal;

/** Hears of the transfers of data sources: initializing, started, bytes moved, ended. */
public interface SourceId {
    /**
     * Each callback names the source and the request, so one listener can follow several transfers
     * at once.
     */
    void onTransferInitializing(StreamDataSource source, DataRequest request, boolean isNetwork);

    void onTransferStarted(StreamDataSource source, DataRequest request, boolean isNetwork);

    void onBytesTransferred(StreamDataSource source, DataRequest request, boolean isNetwork, int byteCount);

    void onTransferEnded(StreamDataSource source, DataRequest request, boolean isNetwork);
}
