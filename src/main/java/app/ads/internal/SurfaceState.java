package app.ads.internal;

/** Per-view state a VideoTextureView keeps about its surface; nothing in the tree reads it, so it declares nothing. */
public final class SurfaceState {
}
