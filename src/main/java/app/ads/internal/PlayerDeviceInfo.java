package app.ads.internal;

/** The device a player plays on, as its event listeners are told of it: the volume range (ExoPlayer's DeviceInfo). */
public final class PlayerDeviceInfo {
    /**
     * Zero for both bounds stands for a device whose volume range is unknown.
     */
    public static final PlayerDeviceInfo UNKNOWN = new PlayerDeviceInfo(0, 0);

    public final int minVolume;
    public final int maxVolume;

    public PlayerDeviceInfo(int minVolume, int maxVolume) {
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
