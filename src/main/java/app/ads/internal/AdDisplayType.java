/*
 * Names four ad display types, each carrying a fixed string that toString returns instead of the
 * constant's name.
 */
package app.ads.internal;

public enum AdDisplayType {

   DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
   HTML_DISPLAY("htmlDisplay"),
   NATIVE_DISPLAY("nativeDisplay"),
   VIDEO("video");

   public final String value;

   AdDisplayType(String value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
