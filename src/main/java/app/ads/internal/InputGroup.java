package app.ads.internal;

import java.util.Arrays;

/** The formats of one track group: the same content in one or more formats. */
public final class InputGroup {
    public final DecoderInput[] inputs;

    public InputGroup(DecoderInput... inputs) {
        this.inputs = inputs;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the formats in order, so the same formats in another order are not equal.
        return obj instanceof InputGroup && Arrays.equals(inputs, ((InputGroup) obj).inputs);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(inputs);
    }
}
