package app.ads.internal;

/** The settings sync's entry among the stored settings' listeners. */
public final class OwnerNotifier implements SettingsListener {
    public final SettingsSync owner;

    public OwnerNotifier(SettingsSync owner) {
        // Only holds the sync. This class declares no methods of its own.
        this.owner = owner;
    }
}
