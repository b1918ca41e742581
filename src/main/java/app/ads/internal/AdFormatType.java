package app.ads.internal;

/**
 * Ad format type of a protobuf message field, by its wire number; unknown numbers have no constant.
 */
public enum AdFormatType {
    AD_FORMAT_TYPE_UNSPECIFIED(0);

    public final int number;

    AdFormatType(int number) {
        this.number = number;
    }

    /**
     * A linear scan that returns null for unknown numbers, so callers must check the result.
     */
    public static AdFormatType fromId(int number) {
        for (AdFormatType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
