package app.ads.internal;

/** Turns the stored numbers of a repeated ad-format field into AdFormatType values. */
public final class EnumConverter implements Converter<Integer, AdFormatType> {
    @Override
    public final AdFormatType convert(Integer number) {
        AdFormatType format = AdFormatType.fromId(number);
        // An unknown number gives AD_FORMAT_TYPE_UNSPECIFIED rather than null.
        return format == null ? AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED : format;
    }
}
