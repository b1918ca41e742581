/*
 * Reads single bits and small unsigned fields from a byte array, least significant bit first, with
 * every read advancing through the bounds-checked skipBits.
 */
package app.ads.internal;

import app.ads.internal.Preconditions;

public final class BitReader2 {
	public final byte[] data;
	public final int limit;

	public int bytePos;
	public int bitPos;

	public BitReader2( byte[] data ) {
		this.data = data;
		this.limit = data.length;
	}

	public final boolean readBoolean() {
		boolean bit = ((this.data[this.bytePos] & 255) >> this.bitPos & 1) == 1;
		this.skipBits(1);
		return bit;
	}
	
	public final int readBits(int count) {
		int pos = this.bytePos;
		// Example: with bitPos 5 and count 6, min is 3, so the top three bits of this byte become
		// the low bits; the loop then ORs in the next byte shifted left by 3, and the mask -1 >>>
		// 26, which is 63, keeps six bits. The position then moves to bitPos 3 of the following
		// byte.
		int min = Math.min(count, 8 - this.bitPos);
		int next = pos + 1;
		int shifted = (this.data[pos] & 255) >> this.bitPos;
		int readBits = shifted & (255 >> (8 - min));
		pos = next;
		while (min < count) {
			readBits |= (this.data[pos] & 255) << min;
			min += 8;
			pos++;
		}
		this.skipBits(count);
		int mask = -1 >>> (32 - count);
		return readBits & mask;
	}

	public final void skipBits(int count) {
		int bytes = count / 8;
		this.bytePos += bytes;
		this.bitPos = (count - (bytes * 8)) + this.bitPos;
		if (this.bitPos > 7) {
			this.bytePos++;
			this.bitPos = this.bitPos - 8;
		}
		boolean valid;
		if (this.bytePos < 0) {
			valid = false;
		} else {
			int end = this.limit;
			// Ending exactly at the array length is allowed only on a byte boundary, so every bit
			// can be consumed but none past the last.
			valid = this.bytePos < end || (this.bytePos == end && this.bitPos == 0);
		}
		Preconditions.checkState(valid);
	}

}
