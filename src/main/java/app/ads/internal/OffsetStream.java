/*
 * Wraps an input source and reports positions and length relative to a fixed starting offset.
 * Reads, peeks and skips go straight to the delegate, and only the reported values are shifted.
 * The offset never changes after construction.
 */
package app.ads.internal;

import java.io.IOException;

public final class OffsetStream implements InputSource {
	public final InputSource delegate;
	public final long offset;

	public OffsetStream(InputSource delegate, long offset) {
		this.delegate = delegate;
		// Rejects an offset beyond the delegate's length, so the reported length cannot be
		// negative at construction.
		Preconditions.checkArgument(delegate.getLength() >= offset);
		this.offset = offset;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void peekFully(byte[] target, int offset, int length) throws IOException {
		((ExtractorInput) delegate).peekFully(target, offset, length, false);
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void skipFully(int length) throws IOException {
		((ExtractorInput) delegate).skipFully(length, false);
	}

	@Override
	public final void resetPeek() {
		delegate.resetPeek();
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void advancePeek(int position) throws IOException {
		((ExtractorInput) delegate).advancePeekPosition(position, false);
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void readFully(byte[] target, int offset, int length) throws IOException {
		((ExtractorInput) delegate).readFully(target, offset, length, false);
	}

	@Override
	public final int read(byte[] target, int offset, int length) {
		throw null;
	}

	@Override
	public final int skip(int n) {
		throw null;
	}

	@Override
	public final long getPosition() {
		// With a delegate position of 1,000 and an offset of 200, this reports 800. The same
		// subtraction applies to length and peek position.
		return delegate.getPosition() - offset;
	}

	@Override
	public final long getLength() {
		return delegate.getLength() - offset;
	}

	@Override
	public final long getPeekPosition() {
		return delegate.getPeekPosition() - offset;
	}

	@Override
	public final boolean readFully(
			byte[] buf,
			int offset,
			int length,
			boolean allowEnd) throws IOException {
		// Reads the given length into buf at the given offset.
		return delegate.readFully(buf, offset, length, allowEnd);
	}

	@Override
	public final boolean peekFully(
			byte[] buf,
			int offset,
			int length,
			boolean allowEnd) throws IOException {
		// Same window as readFully, but without consuming.
		return delegate.peekFully(buf, offset, length, allowEnd);
	}

	@Override
	public final int readInternal(byte[] target, int offset, int length) throws IOException {
		// Forwards without adjusting for the offset.
		return delegate.readInternal(target, offset, length);
	}
}
