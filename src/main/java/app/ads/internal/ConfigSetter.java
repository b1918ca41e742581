/*
 * Casts its argument to ServiceInitializer, stores it as the builder's initializer and returns
 * that same builder, changed in place.
 */
package app.ads.internal;

public final class ConfigSetter implements ExceptionHandler2 {

   public final RequestBuilder builder;
   @Override
   public final Object apply(Object config) {
      this.builder.initializer = (ServiceInitializer)config;
      return this.builder;
   }

   public ConfigSetter(RequestBuilder builder) {
      this.builder = builder;
   }
}
