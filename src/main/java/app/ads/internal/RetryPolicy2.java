/*
 * Mutable retry holder in which retryCount starts at 0 and timeoutMillis at 2500.
 */
package app.ads.internal;

public final class RetryPolicy2 {

   public int retryCount;
   public int timeoutMillis = 2500;


}
