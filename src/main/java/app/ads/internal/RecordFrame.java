/*
 * An immutable holder for six int frame values and a byte array; the array reference is stored as
 * passed, so its contents stay shared with the caller.
 */
package app.ads.internal;

public final class RecordFrame {
  public final int version;
  public final int sequence;
  public final int timestamp;
  public final int size;
  public final int offset;
  public final int count;
  public final byte[] data;

  public RecordFrame(int version, int sequence, int timestamp, int size, int offset, int count, byte[] data) {
    this.version = version;
    this.sequence = sequence;
    this.timestamp = timestamp;
    this.size = size;
    this.offset = offset;
    this.count = count;
    this.data = data;
  }

}
