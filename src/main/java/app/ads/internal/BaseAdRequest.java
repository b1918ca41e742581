package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * Request for an ad loaded ahead, with the load parameters and the provider of its request components.
 */
public abstract class BaseAdRequest<R extends AdResponseSource<AdT>, AdT extends ServiceInitializer> implements ComponentBinder<R, AdT> {
    public final ValuePair params;
    public final ResourceProvider componentProvider;
    public final Executor executor;
    public final String requestId;

    /**
     * Stores the four values as given and checks none of them for null.
     */
    public BaseAdRequest(ValuePair params, ResourceProvider componentProvider, Executor executor, String requestId) {
        this.params = params;
        this.componentProvider = componentProvider;
        this.executor = executor;
        this.requestId = requestId;
    }

    /**
     * The executor and the id that ComponentBinder asks for, returned exactly as they were passed
     * in.
     */
    @Override
    public final Executor executor() {
        return executor;
    }

    @Override
    public final String requestId() {
        return requestId;
    }
}
