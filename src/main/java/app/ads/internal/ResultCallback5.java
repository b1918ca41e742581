/*
 * Callback that receives progress values and data request chunks, each with its source instance.
 */
package app.ads.internal;

public interface ResultCallback5<S> {
    void onProgress(S instance, int progress);
    void onChunk(S instance, DataRequest part);
}
