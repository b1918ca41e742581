/*
 * Provides the name from the holder's state, reading it again on every get() and throwing
 * NullPointerException with a message when it is null.
 */
package app.ads.internal;

import java.util.Objects;

public final class StringProvider2 implements Provider2 {
    public final CounterHolder holder;

    @Override
    public final Object get() {
        String str = this.holder.state.name;
        Objects.requireNonNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }

    public StringProvider2(CounterHolder counterHolder) {
        this.holder = counterHolder;
    }
}
