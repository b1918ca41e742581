/*
 * Request description constructed from an integer code, a message and a long value.
 */
package app.ads2;

public final class AdRequestInfo {
   public AdRequestInfo(int code, String message, long value) {
   }
}
