package app.ads.internal;

import java.util.Locale;

public final class FormatUtil {
    /** Orders format values (bitrates, channel counts, sample rates) from low to high, an unset value (-1) first. */
    public static final OrderingBase<Integer> order = new ComparatorOrdering<>(
            (first, second) -> first == -1 ? (second == -1 ? 0 : -1) : (second == -1 ? 1 : first - second));
    /** Orders no format value before another. */
    public static final OrderingBase<Integer> neutralOrder = new ComparatorOrdering<>((first, second) -> 0);
    public static final byte[] DEFAULT_BYTES = {0, 0, 0, 1};
    public static final String[] PREFIXES = {"", "", "", ""};

    public static String format(int i, int i2, int i3) {
        return String.format("", Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public static String decodeHeader(ByteBufferWriter byteBufferWriter) {
        byteBufferWriter.skip(24);
        int readBits = byteBufferWriter.readBits(2);
        boolean readBit = byteBufferWriter.readBit();
        int readBits2 = byteBufferWriter.readBits(5);
        int i = 0;
        for (int i2 = 0; i2 < 32; i2++) {
            if (byteBufferWriter.readBit()) {
                i |= 1 << i2;
            }
        }
        int[] values = new int[6];
        for (int i3 = 0; i3 < 6; i3++) {
            values[i3] = byteBufferWriter.readBits(8);
        }
        StringBuilder sb = new StringBuilder(String.format("", PREFIXES[readBits], Integer.valueOf(readBits2), Integer.valueOf(i), Character.valueOf(true != readBit ? 'L' : 'H'), Integer.valueOf(byteBufferWriter.readBits(8))));
        // Drop trailing zero values.
        int i4 = 6;
        while (i4 > 0) {
            int i5 = i4 - 1;
            if (values[i5] != 0) {
                break;
            }
            i4 = i5;
        }
        for (int i6 = 0; i6 < i4; i6++) {
            sb.append(String.format("", Integer.valueOf(values[i6])));
        }
        return sb.toString();
    }

    /** Whether a renderer's format support flags say it plays the format (4 = handled, 3 = exceeds capabilities, allowed on request). */
    public static boolean getSupport(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }

    /** The language, or null when it is empty or undetermined ("und"). */
    public static String normalizeLanguage(String language) {
        return language == null || language.isEmpty() || "und".equals(language) ? null : language;
    }

    /** The language tag with "-" between its parts and in lower case; empty becomes undetermined ("und"). */
    public static String normalizeLanguageTag(String language) {
        if (language == null) {
            return null;
        }
        String tag = language.replace('_', '-');
        return tag.isEmpty() ? "und" : tag.toLowerCase(Locale.US);
    }

    /**
     * How well a format's language matches a language: 4 same tag, 3 one tag is a prefix of the other, 2 same main
     * language, 1 undetermined format language where allowed, 0 no match.
     */
    public static int getMatchScore(MediaFormat format, String language, boolean allowUndetermined) {
        if (language != null && language.equals(format.language)) {
            return 4;
        }
        String formatLanguage = normalizeLanguage(format.language);
        String wanted = normalizeLanguage(language);
        if (formatLanguage == null || wanted == null) {
            return allowUndetermined && formatLanguage == null ? 1 : 0;
        }
        if (formatLanguage.startsWith(wanted) || wanted.startsWith(formatLanguage)) {
            return 3;
        }
        return formatLanguage.split("-", 2)[0].equals(wanted.split("-", 2)[0]) ? 2 : 0;
    }
}
