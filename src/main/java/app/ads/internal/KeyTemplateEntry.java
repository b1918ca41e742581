package app.ads.internal;

/** A named key template of the registry: the key type URL, the serialized key format and the output prefix type. */
public final class KeyTemplateEntry {
    /**
     * The type URL of the keys that the template makes.
     */
    public final String typeUrl;
    /**
     * The serialized key format, held as given and not copied.
     */
    public final byte[] value;
    /**
     * A plain int that is not checked here.
     */
    public final int outputPrefixType;

    public KeyTemplateEntry(String typeUrl, byte[] value, int outputPrefixType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
    }
}
