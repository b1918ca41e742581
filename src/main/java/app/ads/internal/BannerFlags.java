package app.ads.internal;

/** Flags of the banner loader (BannerAdLoader2). */
public final class BannerFlags {
    /** Rejects a banner request whose ad size is unsupported, with the invalid-ad-size error (off). */
    public static final Flag<Boolean> REJECT_UNSUPPORTED_SIZE = Flag.ofBoolean("gads:banner:reject_unsupported_size:enabled", false);
}
