package ads.api.internal.util;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/** Matches URLs against a regex from a flag, compiling it only when the flag's value changed. */
public final class UrlMatcher {
    private UrlMatcher() {
    }

    /** Whether the whole url matches regex; cache holds the last compiled pattern. A bad regex matches nothing. */
    public static boolean matches(String url, AtomicReference<Pattern> cache, String regex) {
        // An empty url or a missing regex never matches, and nothing is compiled.
        if (TextUtils.isEmpty(url) || regex == null) {
            return false;
        }
        try {
            Pattern pattern = cache.get();
            // Compiles only when the flag's text differs from the cached pattern's text. An
            // unchanged flag reuses the compiled pattern.
            if (pattern == null || !regex.equals(pattern.pattern())) {
                pattern = Pattern.compile(regex);
                // Two threads may both compile; the last set wins, and either pattern gives the
                // same result.
                cache.set(pattern);
            }
            // matches() needs the whole url to match, not just a part of it.
            return pattern.matcher(url).matches();
        } catch (PatternSyntaxException e) {
            return false;
        }
    }
}
