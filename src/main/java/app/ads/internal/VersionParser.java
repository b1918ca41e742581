/*
 * Builds a version string from two bytes read after skipping two, or returns null for an
 * unsupported profile.
 */
package app.ads.internal;

public final class VersionParser {
    public final String versionString;

    public VersionParser(String str) {
        this.versionString = str;
    }

    public static VersionParser parseVersion(ByteReader atomParsing) {
        String str;
        String str2;
        atomParsing.skipBytes(2);
        int firstByte = atomParsing.readUnsignedByte();
        // The upper seven bits of the first byte form the profile. Its lowest bit becomes bit 5 of
        // the level, joined with the top five bits of the next byte. For bytes 0x09 then 0x18, the
        // profile is 4 and the level is 3 | 32 = 35.
        int profile = firstByte >> 1;
        int level = atomParsing.readUnsignedByte() >> 3 | (firstByte & 1) << 5;
        // Only profiles 4, 5, 7, 8 and 9 are accepted; any other profile makes the switch return
        // null.
        int profileIndex = profile == 4 ? 1 : profile == 5 ? 2 : profile == 7 ? 3 : profile == 8 ? 4 : profile == 9 ? 5 : -1;
        switch (profileIndex) {
            case 1:
                str = "";
                break;
            case 2:
                str = "";
                break;
            case 3:
                str = "";
                break;
            case 4:
                str = "";
                break;
            case 5:
                str = "";
                break;
            default:
                return null;
        }
        // Levels below ten get a leading zero. For profile 4, level 3 appends .04.03 and level 35
        // appends .04.35.
        if (level < 10) {
            str2 = new StringBuilder(str.length() + 24 + ".0".length()).append(str).append(".0").append(profile).append(".0").append(level).toString();
        } else {
            str2 = new StringBuilder(str.length() + 24 + ".".length()).append(str).append(".0").append(profile).append(".").append(level).toString();
        }
        return new VersionParser(str2);
    }
}
