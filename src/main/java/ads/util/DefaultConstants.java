/*
 * Holds one constant, defaultValue, which a static initialiser sets to zero.
 */
package ads.util;

public final class DefaultConstants extends ConstantsBase {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
