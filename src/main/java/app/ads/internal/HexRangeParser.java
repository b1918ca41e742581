/*
 * Scans metadata entries for a comment frame or tagged-text frame whose description (and, for
 * tagged text, language) equal fixed strings. It parses two hex numbers from that frame's text
 * into start and end, stopping at the first frame that parses.
 */
package app.ads.internal;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HexRangeParser {
    public static final Pattern pattern = Pattern.compile("");
    /**
     * Both values stay -1 until a parse succeeds.
     */
    public int start = -1;
    public int end = -1;

    public final boolean hasMatchingTag(ResponseInfoList metadata) {
        for (int i = 0; i < metadata.entries.length; i++) {
            InfoEntry entry = metadata.entries[i];
            if (entry instanceof CommentFrame) {
                if ("".equals(((CommentFrame) entry).description) && parseRange(((CommentFrame) entry).text)) {
                    return true;
                }
            } else if ((entry instanceof TaggedTextFrame) && "".equals(((TaggedTextFrame) entry).language) && "".equals(((TaggedTextFrame) entry).description) && parseRange(((TaggedTextFrame) entry).text)) {
                return true;
            }
        }
        return false;
    }

    public final boolean parseRange(String gapCountString) {
        Matcher matcher = pattern.matcher(gapCountString);
        if (matcher.find()) {
            try {
                String group = matcher.group(1);
                int radix = 16;
                int start2 = Integer.parseInt(group, 16);
                int end2 = Integer.parseInt(matcher.group(2), 16);
                // The pair is kept only if at least one value is positive. Example: groups 1F and
                // 0 give start 31 and end 0, while two zeros are rejected and the earlier values
                // stay.
                if (start2 > 0 || end2 > 0) {
                    this.start = start2;
                    this.end = end2;
                    return true;
                }
            } catch (NumberFormatException e) {
            }
        }
        return false;
    }
}
