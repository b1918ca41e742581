package app.ads.internal;

/**
 * Error of one request of the SDK's request queue, delivered to the request's error listener.
 */
public class ErrorWrapper extends Exception {
}
