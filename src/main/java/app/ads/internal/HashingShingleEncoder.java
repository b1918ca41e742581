package app.ads.internal;

import java.nio.ByteBuffer;

import app.common.util.CommonUtils;

/** Encodes a shingle as the four bytes of its hash (the same string hash that the fingerprints roll). */
public final class HashingShingleEncoder implements ShingleEncoder {
    @Override
    public final byte[] encode(String shingle) {
        // ByteBuffer writes big-endian by default; changing the order changes every fingerprint.
        return ByteBuffer.allocate(4).putInt(CommonUtils.hashString(shingle)).array();
    }
}
