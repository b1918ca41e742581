package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * A request for an ad loaded ahead: the executor its work runs on, its id (matched against later requests) and
 * the request component it makes.
 */
public interface ComponentBinder<R extends AdResponseSource<AdT>, AdT extends ServiceInitializer> {
    Executor executor();

    /**
     * Compared with the ids of later requests to find this one.
     */
    String requestId();

    EqualityContract create();
}
