/*
 * Protocol-buffer-style message that holds a segment's label, address, start and end offsets and
 * size, with one shared default instance that builders, parsing and dynamicMethod start from.
 * Static setters write a field and set its presence bit, and getters read the fields directly.
 * parseFrom builds a fresh instance, merges the bytes through the schema registered for the class,
 * and then freezes it.
 */
package app.ads.internal;

import java.io.IOException;

public final class SegmentInfo extends ProtoMessage4<SegmentInfo, SegmentInfoBuilder>
    implements ObjectFactory {
  private static final SegmentInfo DEFAULT_INSTANCE;
  static {
    SegmentInfo companion = new SegmentInfo();
    DEFAULT_INSTANCE = companion;
    ProtoMessage4.registerDefaultInstance(SegmentInfo.class, companion);
  }

  private String address_ = "";
  /**
   * Presence bits: 1 label, 2 address, 4 start offset, 8 end offset, 16 size.
   */
  private int bitField0;
  private long endOffset_;
  private long sizeBytes_;
  private long startOffset_;
  private String label_ = "";

  public static SegmentInfoBuilder newBuilder() {
    return ((SegmentInfoBuilder) DEFAULT_INSTANCE.createBuilder());
  }

  public static void setLabel(SegmentInfo instance, String value) {
    // getClass throws NullPointerException on null, so a null value is rejected before the
    // presence bit or the field changes.
    value.getClass();

    instance.bitField0 |= 1;
    instance.label_ = value;
  }

  public static void setAddress(SegmentInfo instance, String value) {
    value.getClass();

    instance.bitField0 |= 2;
    instance.address_ = value;
  }

  public static void setStartOffset(SegmentInfo instance, long value) {
    instance.bitField0 |= 4;
    instance.startOffset_ = value;
  }

  public static void setEndOffset(SegmentInfo instance, long value) {
    instance.bitField0 |= 8;
    instance.endOffset_ = value;
  }

  public static void setSizeBytes(SegmentInfo instance, long value) {
    instance.bitField0 |= 16;
    instance.sizeBytes_ = value;
  }

  @Override
  public final Object dynamicMethod(int action, Object arg1, Object arg2) {
    // Action 4 makes an empty instance, 5 a builder and 6 returns the shared default; action 1
    // returns 1, 3 a message description, and any other action null.
    switch (action) {
      case 1:
        return (byte) 1;

      case 3:
        Object[] objects = new Object[6];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        objects[4] = "";
        objects[5] = "";
        return (Object) 
            new RawMessageInfo(
                DEFAULT_INSTANCE, "", objects);

      case 4:
        return new SegmentInfo();

      case 5:
        return new SegmentInfoBuilder(null);

      case 6:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  public static SegmentInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SegmentInfo parseFrom(ByteString data, ExtensionRegistry extRegistry) {
    return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, extRegistry);
  }

  public static SegmentInfo parseFrom(ByteString data) {
    try {
      SegmentInfo defaultInstance = DEFAULT_INSTANCE;
      ExtensionRegistry extRegistry = ExtensionRegistry.getLiteInstance();

      SegmentInfo message;
      try {

        InputReader input = data.newReader();
        // The merge goes into a fresh mutable instance from action 4, so the shared default
        // instance is never written.
        message = 
            (SegmentInfo)
                defaultInstance.dynamicMethod(
                    4, null, null);
        try {

          MessageSchema schema =
              SchemaRegistry.INSTANCE.schemaFor(message.getClass());

          // The reader's shared writer is reused when present; otherwise a new one wraps the
          // reader.
          OutputWriter output = input.shared;
          if (output == null) {
            output = new OutputWriter(input);
          }

          schema.mergeFrom(message, output, extRegistry);
          schema.makeImmutable(message);
        } catch (InvalidProtocolException e) {
          // Errors flagged as unfinished are wrapped in a new InvalidProtocolException;
          // IOExceptions and RuntimeExceptions caused by one are unwrapped to it, and other
          // IOExceptions are wrapped.
          if (e.unfinishedMessage) {
            InvalidProtocolException wrappedException =
                new InvalidProtocolException(e);
            throw wrappedException;
          }
          throw e;
        } catch (IOException e) {
          if (e.getCause() instanceof InvalidProtocolException) {
            throw (InvalidProtocolException) e.getCause();
          }
          InvalidProtocolException wrappedException =
              new InvalidProtocolException(e);
          throw wrappedException;
        } catch (RuntimeException e) {
          if (e.getCause() instanceof InvalidProtocolException) {
            throw (InvalidProtocolException) e.getCause();
          }
          throw e;
        }
        try {
          // Requiring the last tag to be 0 rejects input that ended on any other tag.
          input.checkLastTagWas(0);
        } catch (InvalidProtocolException e) {
          throw e;
        }
      } catch (InvalidProtocolException e) {
        throw e;
      }
      message.makeImmutable();
      message.makeImmutable();
      return (SegmentInfo) message;
    } catch (Throwable thrown) {
      // Every throwable leaves unchanged through sneakyThrow, so checked exceptions escape without
      // a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  public static SegmentInfo defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String getLabel() {
    return label_;
  }

  public final String getAddress() {
    return address_;
  }

  public final long getStartOffset() {
    return startOffset_;
  }

  public final long getEndOffset() {
    return endOffset_;
  }

  public final long getSizeBytes() {
    return sizeBytes_;
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure the cast to T does no check, so the original throwable is thrown; the
    // return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
