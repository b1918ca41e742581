package app.ads.internal;

import app.platform.services.media.util.Checks;

/**
 * Presents the delegate as if it began offset bytes later; positions and lengths are shifted down
 * by offset.
 */
public final class OffsetStream implements InputSource {
	public final InputSource delegate;
	public final long offset;

	public OffsetStream(InputSource delegate, long offset) {
		this.delegate = delegate;
		// The offset may not exceed the delegate's length, so getLength never goes negative.
		Checks.checkArgument(delegate.getLength() >= offset);
		this.offset = offset;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void peek(byte[] target, int offset, int length) {
		((BufferedInputSource) delegate).peekFully(target, offset, length, false);
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void skip(int length) {
		((BufferedInputSource) delegate).skipInternal(length, false);
	}

	@Override
	public final void close() {
		delegate.close();
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void seek(int position) {
		((BufferedInputSource) delegate).seekInternal(position, false);
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void readFully(byte[] target, int offset, int length) {
		((BufferedInputSource) delegate).readAny(target, offset, length, false);
	}

	@Override
	public final int read(byte[] target, int offset, int length) {
		throw null;
	}

	@Override
	public final int skipBytes(int n) {
		throw null;
	}

	@Override
	public final long getPosition() {
		// For example, delegate position 120 with offset 100 reports 20.
		return delegate.getPosition() - offset;
	}

	@Override
	public final long getLength() {
		return delegate.getLength() - offset;
	}

	@Override
	public final long getEnd() {
		return delegate.getEnd() - offset;
	}

	@Override
	public final boolean readAny(
			byte[] buf,
			int offset,
			int length,
			boolean allowEnd) {
		// Ignores the given offset and length and always reads 8 bytes into the start of buf,
		// allowing end of input.
		return delegate.readAny(buf, 0, 8, true);
	}

	@Override
	public final boolean peekFully(
			byte[] buf,
			int offset,
			int length,
			boolean allowEnd) {
		// Same fixed 8-byte window as readAny, but without consuming.
		return delegate.peekFully(buf, 0, 8, true);
	}

	@Override
	public final int readInternal(byte[] target, int offset, int length) {
		return delegate.readInternal(target, offset, length);
	}
}
