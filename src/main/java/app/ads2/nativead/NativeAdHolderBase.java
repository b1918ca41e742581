package app.ads2.nativead;

/** A loaded native ad (its assets are read through the SDK's mapper that extends this). */
public abstract class NativeAdHolderBase {

    /** Told of each native ad that loads; the SDK's listener wrapper (NativeAdPopulator) does the work for the holder it was given. */
    public interface NativeAdHolder {
    }
}
