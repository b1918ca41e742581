package app.ads.internal;

/** A named key format a key-format factory offers: the format proto and the output prefix type of keys made from it. */
public final class KeyFormatEntry<KeyFormatProtoT> {
    /**
     * The format to make keys from, held as given.
     */
    public final KeyFormatProtoT keyFormat;
    public final int outputPrefixType;

    /**
     * The output prefix type is kept as a plain int and is not checked here.
     */
    public KeyFormatEntry(KeyFormatProtoT keyFormat, int outputPrefixType) {
        this.keyFormat = keyFormat;
        this.outputPrefixType = outputPrefixType;
    }
}
