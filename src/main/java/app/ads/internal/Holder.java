/*
 * Keeps one shared HolderImpl, created when the class is initialized.
 */
package app.ads.internal;

public final class Holder {
    public static final HolderImpl INSTANCE_HOLDER = new HolderImpl();
}
