package app.ads.internal;

import java.nio.ByteBuffer;

/** An MP4 box of a type nothing here reads; it keeps only its four-letter type. */
public final class GenericBox extends MappedBuffer {
    public GenericBox(String type) {
        super(type);
    }

    @Override
    public void parseDetails(ByteBuffer buffer) {
    }
}
