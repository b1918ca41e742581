package com.bumptech.glide.load.resource.bitmap;

/**
 * Stand-in for Glide's DownsampleStrategy: how far a decoded image may be scaled down for its target.
 */
public final class DownsampleStrategy {
    /** Scale so that the image covers the target on both sides. */
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy(true);
    /** Scale so that the whole image fits in the target. */
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy(false);

    public final boolean cover;

    private DownsampleStrategy(boolean cover) {
        this.cover = cover;
    }

    /** The scale factor (at most 1) for an image of w x h into a target of tw x th. */
    public float scale(int w, int h, int tw, int th) {
        float sx = tw / (float) w;
        float sy = th / (float) h;
        // Caps CENTER_OUTSIDE at 1 too, unlike Glide.
        return Math.min(1f, cover ? Math.max(sx, sy) : Math.min(sx, sy));
    }
}
