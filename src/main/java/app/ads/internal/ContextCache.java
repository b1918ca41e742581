package app.ads.internal;

import android.content.Context;

import java.util.WeakHashMap;

/**
 * Cache keyed by context; entries are dropped when the context is garbage collected.
 */
public final class ContextCache {
   /**
    * Weak keys let a context be collected while it is cached; WeakHashMap is not thread-safe.
    */
   public final WeakHashMap<Context, TimedHolder> cache = new WeakHashMap<>();
}
