/*
 * Accepts a file name only when the whole name matches the pattern, and the directory is ignored;
 * pattern log\d+ accepts log12 but not log12.txt.
 */
package app.ads.internal;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Objects;
import java.util.regex.Pattern;

public final class PatternFilenameFilter implements FilenameFilter {
    public final Pattern pattern;

    public PatternFilenameFilter(Pattern pattern) {
        Objects.requireNonNull(pattern);
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File file, String str) {
        return this.pattern.matcher(str).matches();
    }
}
