/*
 * Returns a one-element set with an AdResult pairing the value and executor when the observers
 * flag is on, otherwise an empty set.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ObserverSetFactory {
    public static final <T> Set<AdResult<T>> wrapWithExecutor(T t, Executor executor) {
        return Flags.observersEnabled.get().booleanValue() ? Collections.singleton(new AdResult<>(t, executor)) : Collections.emptySet();
    }
}
