/*
 * When called, wraps the owner's configUrls, read at call time rather than at construction, in a
 * new ConfigResult.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class CallableWrapper implements Callable {
    public final StringListProvider owner;

    public CallableWrapper(StringListProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return new ConfigResult(owner.configUrls);
    }
}
