package app.ads.internal;

import java.util.NoSuchElementException;

/**
 * Iterates over the bytes of a given {@link ByteString}. It exposes a stateful interface with
 * {@link #hasNext()} and {@link #nextByte()}.
 */
public final class ByteStringIterator extends AbstractByteIterator {

  public final ByteString source;
  public final int length;
  public int position;

  public ByteStringIterator(ByteString source) {
    position = 0;
    this.source = source;
    this.length = source.size();
  }

  @Override
  public boolean hasNext() {
    // Position advances monotonically and never resets.
    return position < length;
  }

  @Override
  public byte nextByte() {
    // Fails instead of reading past the end, since byteAtIndex itself does no bounds check.
    if (position >= length) {
      throw new NoSuchElementException();
    }
    return source.byteAtIndex(position++);
  }
}
