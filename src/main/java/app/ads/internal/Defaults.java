/*
 * Creates one shared DefaultsHolder when the class is initialized.
 */
package app.ads.internal;

public final class Defaults {
    public static final DefaultsHolder instance;
    
    static {
        instance = new DefaultsHolder();
    }
}
