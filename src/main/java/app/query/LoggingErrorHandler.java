/*
 * Shared, stateless ExceptionHandler2 that logs its input with an empty message and returns null.
 * The input must be an Exception.
 */
package app.query;

import app.ads.internal.ExceptionHandler2;
import ads.util.AdsUtil;

public final class LoggingErrorHandler implements ExceptionHandler2 {
    public static final ExceptionHandler2 INSTANCE = new LoggingErrorHandler();

    @Override
    public final Object apply(Object obj) {
        AdsUtil.logError("", (Exception) obj);
        return null;
    }
}
