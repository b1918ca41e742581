package app.anim.core.cache;

import android.util.LruCache;

import com.airbnb.lottie.LottieComposition;

/**
 * Stand-in for Lottie's LottieCompositionCache: parsed animations by their JSON text;
 * {@code cache.trimToSize(-1)} empties it.
 */
public class CompositionCache {
    public static final CompositionCache INSTANCE = new CompositionCache();

    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

    CompositionCache() {
    }
}
