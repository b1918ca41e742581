/*
 * Maps its input to a MediaLayout by a cast that throws ClassCastException for other types.
 */
package app.ads.internal;

public final class MediaLayoutCast implements ExceptionHandler2 {
   public MediaLayoutCast(ServiceHost host) {
   }

   @Override
   public final Object apply(Object input) {
      return (MediaLayout)input;
   }
}
