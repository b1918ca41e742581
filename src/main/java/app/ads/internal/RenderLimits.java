/*
 * Message type built on ProtoMessage4. Its default instance is created and registered in the
 * static block, and its layout info, new instances and builders all come from dynamicMethod.
 */
package app.ads.internal;

public final class RenderLimits
extends ProtoMessage4<RenderLimits, SchemaBuilderV2>
implements ObjectFactory {
   private static final RenderLimits defaultInstance;
   private int actionBits;
   private ProtoMessage4 tag;
   private ProtoMessage4 token;
   private ConfigMessage4 version;
   /**
    * Starts at 1000 rather than 0, so new instances carry that value.
    */
   private int threshold = 1000;


   static {
      RenderLimits instance = new RenderLimits();
      defaultInstance = instance;
      ProtoMessage4.registerDefaultInstance(RenderLimits.class, instance);
   }

   @Override
   public final Object dynamicMethod(int method, Object argument, Object extra) {
      // Dispatch is shifted by one. Method 1 returns the byte 1, 3 the message info, 4 a new
      // instance, 5 a new builder and 6 the default instance; 2 and any other value return null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", "", "", RenderValuesVerifier.INSTANCE, "", ""};
         return new RawMessageInfo(defaultInstance, "", objects);
      case 3:
         return new RenderLimits();
      case 4:
         return new SchemaBuilderV2();
      case 5:
         return defaultInstance;
      default:
         return null;
      }
   }

   public static RenderLimits getDefaultInstance() {
      return defaultInstance;
   }
}
