package app.ads.internal;

public final class ByteFrameWriter {

    public static final int[] EMPTY_INTS = new int[0];

    // Writes four fixed marker bytes followed by the low 24 bits of i, big-endian.
    public static void writeHeader(int i, ByteReader buffer) {
        buffer.reset(7);
        byte[] bytes = buffer.data;
        bytes[0] = -84;
        bytes[1] = 64;
        bytes[2] = -1;
        bytes[3] = -1;
        bytes[4] = (byte) ((i >> 16) & 255);
        bytes[5] = (byte) ((i >> 8) & 255);
        bytes[6] = (byte) (i & 255);
    }
}
