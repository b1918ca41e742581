package app.ads.internal;

/** Turns the stored numbers of ProtoMessage2's repeated field into its values; no enum of them is known, so each number stands for itself. */
public final class ConverterImpl implements Converter<Integer, Object> {
    @Override
    public final Object convert(Integer number) {
        // Returns the number unchanged; null stays null.
        return number;
    }
}
