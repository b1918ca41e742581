/*
 * Holds a shared zero flag value, set once when the class loads.
 */
package ads.identifier.aidl;

public class BinderConstants {
    public final static int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        BinderConstants.class.getClassLoader();
    }
}
