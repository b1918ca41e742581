/*
 * Message type with three int fields, whose static setters each record presence in a bit field. A
 * shared default instance is registered with the base class when the class loads. dynamicMethod
 * answers the base class's requests by number: a fresh instance, a new builder, the default, a
 * message-info object, or a byte 1.
 */
package app.ads.internal;

public final class FlagsMessage extends ProtoMessage4<FlagsMessage, OptionsBuilder2> implements ObjectFactory {
   /**
    * Shared default, also returned by getDefaultInstance and by dynamicMethod case 6.
    */
   private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
   private int bitField;
   private int valueE;
   private int valueF;
   private int valueG;

   static {
      ProtoMessage4.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
   }

   public static OptionsBuilder2 newBuilder() {
      return (OptionsBuilder2)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Any number not listed returns null.
      switch(method) {
      case 1:
         return (byte)1;
      case 3:
         return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 4:
         return new FlagsMessage();
      case 5:
         return new OptionsBuilder2(null);
      case 6:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   public static void setValueF(FlagsMessage message, int value) {
      // Each setter sets its own bit (1 for E, 2 for F, 4 for G), so presence is tracked per
      // field.
      message.bitField |= 2;
      message.valueF = value;
   }

   public static void setValueG(FlagsMessage message, int value) {
      message.bitField |= 4;
      message.valueG = value;
   }

   public static FlagsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setValueE(FlagsMessage message, int value) {
      message.bitField |= 1;
      message.valueE = value;
   }
}
