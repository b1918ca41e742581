/*
 * Settings message on ProtoMessage4. Static setters write a field and set its bit in actionBits,
 * getters fall back to defaults, and dynamicMethod supplies the layout info, instances and
 * builders. Several int fields are stored one below the value passed in and read back through
 * RenderValues.normalize, with a 0 result mapped to 1. The repeated labels list holds enum numbers
 * and is exposed as AdFormatType values through a converting view.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.List;

public final class RenderSettings
extends ProtoMessage4<RenderSettings, RenderSettingsBuilder>
implements ObjectFactory {
   /**
    * Maps stored ints back to AdFormatType for getItemsList.
    */
   private static final Converter<Integer, AdFormatType> valueConverter;
   private static final RenderSettings defaultInstance;
   /**
    * One bit per field set: 1 sequenceNumber, 2 stride, 4 timestamp, 8 animation, 16 payload, 32
    * offset, 64 padding, 128 depth, 256 maxItems, 512 scale, 1024 style. Labels has no bit.
    */
   private int actionBits;
   private long sequenceNumber;
   private int stride;
   private long timestamp;
   private long animation;
   private ConfigMessage7 payload;
   private int offset;
   private int padding;
   private int depth;
   private int maxItems;
   private int scale;
   private int style;
   /**
    * Starts as the shared empty list and is swapped for a mutable copy before the first append.
    */
   private IntList labels = IntArrayList.EMPTY;


   static {
      valueConverter = new EnumConverter();
      RenderSettings instance = new RenderSettings();
      defaultInstance = instance;
      ProtoMessage4.registerDefaultInstance(RenderSettings.class, instance);
   }

   /**
    * Appends each item's enum number in iteration order. An element that is not an AdFormatType
    * throws ClassCastException, and items already appended before it remain.
    */
   public static void addAllItems(RenderSettings settings, Iterable items) {
      IntList current = settings.labels;
      // copy the shared list before the first write
      if(!((MutableListBase)current).isMutable) {
         settings.labels = ProtoMessage4.mutableCopy(current);
      }

      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ((IntArrayList)settings.labels).appendInt(((AdFormatType)iterator.next()).number);
      }

   }

   public static RenderSettings parseFrom(byte[] bytes) throws InvalidProtocolException {
      // Parses the whole array from offset 0 with the lite extension registry;
      // checkMessageInitialized runs on the result before it is returned.
      ProtoMessage4 message = ProtoMessage4.parsePartialFrom(defaultInstance, bytes, 0, bytes.length, ExtensionRegistry.getLiteInstance());
      ProtoMessage4.checkMessageInitialized(message);
      return (RenderSettings)message;
   }

   public static RenderSettingsBuilder newBuilder() {
      return (RenderSettingsBuilder)defaultInstance.newBuilderForType();
   }

   public static RenderSettings getDefaultInstance() {
      return defaultInstance;
   }

   public static void setAnimation(RenderSettings settings, long value) {
      settings.actionBits |= 8;
      settings.animation = value;
   }

   public static void setDepth(RenderSettings settings, int value) {
      // Stored minus one, so setDepth(3) stores 2; setOffset, setPadding, setScale and setStride
      // do the same.
      settings.depth = value - 1;
      settings.actionBits |= 128;
   }

   public static void setFormat(RenderSettings settings, RenderFormat format) {
      settings.style = format.number;
      settings.actionBits |= 1024;
   }

   public static void setHeader(RenderSettings settings, ConfigMessage7 header) {
      // getClass() throws NullPointerException on a null header before anything is written or
      // flagged.
      header.getClass();
      settings.payload = header;
      settings.actionBits |= 16;
   }

   public static void setMaxItems(RenderSettings settings, int value) {
      settings.actionBits |= 256;
      settings.maxItems = value;
   }

   public static void setOffset(RenderSettings settings, int value) {
      settings.offset = value - 1;
      settings.actionBits |= 32;
   }

   public static void setPadding(RenderSettings settings, int value) {
      settings.padding = value - 1;
      settings.actionBits |= 64;
   }

   public static void setScale(RenderSettings settings, int value) {
      settings.scale = value - 1;
      settings.actionBits |= 512;
   }

   public static void setSequenceNumber(RenderSettings settings, long value) {
      settings.actionBits |= 1;
      settings.sequenceNumber = value;
   }

   public static void setStride(RenderSettings settings, int value) {
      settings.stride = value - 1;
      settings.actionBits |= 2;
   }

   public static void setTimestamp(RenderSettings settings, long value) {
      settings.actionBits |= 4;
      settings.timestamp = value;
   }

   @Override
   public final Object dynamicMethod(int method, Object argument, Object extra) {
      // Same shifted dispatch as RenderLimits. Method 3 builds message info whose object array
      // carries value, enum and format verifiers, and method 5 returns a builder made with a null
      // argument.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         IntPredicate valueVerifier = RenderValuesVerifier.INSTANCE;
         Object[] objects = new Object[]{"", "", "", valueVerifier, "", "", "", EnumValueVerifier.INSTANCE, "", "", valueVerifier, "", valueVerifier, "", valueVerifier, "", "", valueVerifier, "", RenderFormatVerifier.INSTANCE};
         return new RawMessageInfo(defaultInstance, "", objects);
      case 3:
         return new RenderSettings();
      case 4:
         return new RenderSettingsBuilder(null);
      case 5:
         return defaultInstance;
      default:
         return null;
      }
   }

   public final int getDepth() {
      int value = RenderValues.normalize(this.depth);
      // Whenever normalize yields 0, 1 is returned instead, so this getter and the offset,
      // padding, scale and stride getters never return 0.
      if(value == 0) {
         value = 1;
      }

      return value;
   }

   public final RenderFormat getFormat() {
      // When forNumber yields null, UNSPECIFIED is returned, so callers never receive null.
      RenderFormat format = RenderFormat.forNumber(this.style);
      if(format == null) {
         format = RenderFormat.UNSPECIFIED;
      }

      return format;
   }

   public final ConfigMessage7 getHeader() {
      ConfigMessage7 header = this.payload;
      // An unset payload reads as ConfigMessage7's default instance rather than null.
      if(header == null) {
         header = ConfigMessage7.getDefaultInstance();
      }

      return header;
   }

   public final List<AdFormatType> getItemsList() {
      // Each call builds a new MappedList over the current labels, with elements converted by
      // valueConverter.
      return new MappedList<>(this.labels, valueConverter);
   }

   public final int getMaxItems() {
      return this.maxItems;
   }

   public final int getOffset() {
      int value = RenderValues.normalize(this.offset);
      if(value == 0) {
         value = 1;
      }

      return value;
   }

   public final int getPadding() {
      int value = RenderValues.normalize(this.padding);
      if(value == 0) {
         value = 1;
      }

      return value;
   }

   public final int getScale() {
      int value = RenderValues.normalize(this.scale);
      if(value == 0) {
         value = 1;
      }

      return value;
   }

   public final int getStride() {
      int value = RenderValues.normalize(this.stride);
      if(value == 0) {
         value = 1;
      }

      return value;
   }

   public final long getSequenceNumber() {
      return this.sequenceNumber;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final long getAnimation() {
      return this.animation;
   }
}
