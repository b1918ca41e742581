/*
 * Action that casts its argument to ServiceWrapper and does nothing else; other types throw
 * ClassCastException.
 */
package app.ads.internal;

public final class NoOpListener2 implements Action2 {

    public static final Action2 INSTANCE = new NoOpListener2();

    @Override
    public final void accept(Object obj) {
        ServiceWrapper wrapper = (ServiceWrapper) obj;
    }
}
