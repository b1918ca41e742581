/*
 * Holds a zero constant; the static block also obtains a logger named for this class.
 */
package app.ads.internal;

import java.util.logging.Logger;

public final class Constants
{
    public static final int DEFAULT_VALUE;

    static
    {
        DEFAULT_VALUE = 0;
        Logger.getLogger(Constants.class.getName());
    }
}
