/*
 * Holds one static attempt count, shared by every RetryInterceptor call.
 */
package app.video.data;

public class RetryCounter {
    public static int attempts;
}
