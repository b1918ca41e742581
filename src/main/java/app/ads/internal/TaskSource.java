/*
 * Supplies the ParseErrorHandler that an implementing type exposes.
 */
package app.ads.internal;

public interface TaskSource
{
    ParseErrorHandler getTaskSource();
}
