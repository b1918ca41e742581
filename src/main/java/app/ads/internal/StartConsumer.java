/*
 * Action that calls onToggle(true) on each ToggleListener passed in.
 */
package app.ads.internal;

public final class StartConsumer implements Action2 {
    @Override
    public void accept(Object listener) {
        ((ToggleListener) listener).onToggle(true);
    }
}
