/*
 * MessageSender whose constructor discards the settings source and whose send does nothing.
 */
package app.ads.internal;

/** Ignores events. */
public final class NoOpListener4 implements MessageSender {
    public NoOpListener4(SettingsSource settings) { }

    @Override
    public final void send(Object o, FlagSet event) { }
}
