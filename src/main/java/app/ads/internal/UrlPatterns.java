package app.ads.internal;

import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

/** Compiled URL patterns kept between calls: which ad URLs count as clicks and which as impressions. */
public final class UrlPatterns {
    /**
     * Null until a pattern is stored; AtomicReference lets threads share it without locking.
     */
    public final AtomicReference<Pattern> clickPattern = new AtomicReference<>(null);
    public final AtomicReference<Pattern> impressionPattern = new AtomicReference<>(null);
}
