package app.ads.internal;

/**
 * Interface for objects that carry the SDK version info ({@link SdkVersionInfo}).
 */
public interface HasBase {

  SdkVersionInfo getBase();
}
