/*
 * Each call to get hands back the Runnable stored in the given AdModule, and throws a
 * NullPointerException with a message when that field is null.
 */
package app.ads.internal;

import java.util.Objects;

/**
 * Provider of the work an ad module holds.
 */
public final class RunnableSource implements Lazy<Runnable> {
    public final AdModule holder;

    public RunnableSource(AdModule holder) {
        this.holder = holder;
    }

    @Override
    public Runnable get() {
        return Objects.requireNonNull(holder.runnable, "Cannot return null from a non-@Nullable @Provides method");
    }
}
