package app.anim.core;

/**
 * Stand-in for Lottie's FontAssetDelegate: what supplies fonts for text layers. The stand-in
 * renderer draws no text, so it asks nothing of it.
 */
public class FontProvider {
}
