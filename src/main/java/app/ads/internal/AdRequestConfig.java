/*
 * Read-only view of an ad request's config message, retry count and enabled flag.
 */
package app.ads.internal;

public interface AdRequestConfig {
   AdConfigMessage getAdConfig();

   int getRetryCount();

   boolean isEnabled();
}
