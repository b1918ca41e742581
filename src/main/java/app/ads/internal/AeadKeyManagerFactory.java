/*
 * Wraps each MessageInput passed to parse in a new PrimitiveWrapper.
 */
package app.ads.internal;

import java.util.logging.Logger;

/**
 * Adapter factory whose builder and payload class are both ByteTransform.
 */
public final class AeadKeyManagerFactory implements ParcelConverter {
   static {
      Logger.getLogger(AeadKeyManagerFactory.class.getName());
   }

   @Override
   public final Object parse(MessageInput input) {
      // No checks happen here; the input goes straight to the wrapper's constructor, once per
      // call.
      return new PrimitiveWrapper(input);
   }

   @Override
   public final Class<ByteTransform> getBuilderClass() {
      return ByteTransform.class;
   }

   @Override
   public final Class<ByteTransform> getPayloadClass() {
      return ByteTransform.class;
   }
}
