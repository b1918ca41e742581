package r.t.q.j.v.e;

/**
 * Stand-in for Glide's DownsampleStrategy (obfuscated name {@code r.t.q.j.v.e.k}): how far a decoded
 * image may be scaled down for its target.
 */
public final class k {
    /** CENTER_OUTSIDE: scale so that the image covers the target on both sides. */
    public static final k for_ = new k(true);
    /** CENTER_INSIDE: scale so that the whole image fits in the target. */
    public static final k CENTER_INSIDE = new k(false);

    public final boolean cover;

    private k(boolean cover) {
        this.cover = cover;
    }

    /** The scale factor (at most 1) for an image of w x h into a target of tw x th. */
    public float scale(int w, int h, int tw, int th) {
        float sx = tw / (float) w;
        float sy = th / (float) h;
        return Math.min(1f, cover ? Math.max(sx, sy) : Math.min(sx, sy));
    }
}
