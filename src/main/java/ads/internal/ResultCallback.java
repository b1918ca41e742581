/*
 * Looks up the holder's builder on every call rather than once, so a builder registered after this
 * creator was made is still used.
 */
package ads.internal;

import app.ads.internal.AdRequestCreator;
import app.ads.internal.AdResponseSource;
import app.ads.internal.AdResultHolder;
import app.ads.internal.ValuePair;

/** Builds request components for the request queue through the builder registered in its holder. */
public final class ResultCallback<R extends AdResponseSource<AdT>, AdT> implements AdRequestCreator<R, AdT> {
    public final AdResultHolder<R, AdT> holder;

    public ResultCallback(AdResultHolder<R, AdT> holder) {
        this.holder = holder;
    }

    @Override
    public R create(ValuePair request) {
        AdRequestCreator<R, AdT> builder = holder.componentBuilder;
        // Without a registered builder, creation fails with an exception instead of handing null
        // to the request queue.
        if (builder == null) {
            throw new IllegalStateException("No request component builder registered for this ad format.");
        }
        return builder.create(request);
    }
}
