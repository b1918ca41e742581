/*
 * Callback that receives an ad loader bridge together with its data state.
 */
package app.ads.internal;

public interface ResponseCallback
{
     void handle(AdLoaderBridge adLoader, DataState adDataState);
}
