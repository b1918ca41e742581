package app.util;

import java.util.regex.Pattern;

public class PlaceholderUtils {

    public static final int DEFAULT = 0;

    // Pattern for placeholders of the form ${...}.
    static {
        // The compiled pattern is not kept in any field.
        Pattern.compile("\\$\\{(.*?)\\}");
    }

}
