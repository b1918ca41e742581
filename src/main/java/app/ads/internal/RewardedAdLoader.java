package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * Loads rewarded ads: knows the ad whose load is under way, the executor its callbacks run on, the
 * proxy to the app's listener, and how to build the component of a request.
 */
public final class RewardedAdLoader {
    /** Where the ad whose load is under way is kept (null when none). */
    public interface AdCache {
        /**
         * Null when no load is under way; a caller must handle that case.
         */
        PendingAd getPendingAd();
    }

    /** Builds the component of one request. */
    public interface ComponentBuilder {
        Component build();
    }

    /** Makes the builder of a request's component. */
    public interface ComponentFactory {
        /**
         * The factory is asked once per request and gives that request's builder.
         */
        ComponentBuilder create(RewardedAdRequest request);
    }

    /** The component of one request. */
    public interface Component {
        Events events();
    }

    /** The listener sets of a request's component. */
    public static final class Events {
        /**
         * Listeners told when this request's load fails, keyed by ListenerKey.
         */
        public final ListenerRegistry<ListenerKey> failureListeners;

        public Events(ListenerRegistry<ListenerKey> failureListeners) {
            this.failureListeners = failureListeners;
        }
    }

    public final AdCache adCache;
    /**
     * The executor the load callbacks run on; nothing here runs them itself.
     */
    public final Executor executor;
    public final RewardedListenerProxy listenerProxy;
    public final ComponentFactory components;

    public RewardedAdLoader(AdCache adCache, Executor executor, RewardedListenerProxy listenerProxy, ComponentFactory components) {
        this.adCache = adCache;
        this.executor = executor;
        this.listenerProxy = listenerProxy;
        this.components = components;
    }

    public final ComponentBuilder componentFor(RewardedAdRequest request) {
        // Nothing is cached here; each call asks the factory again.
        return components.create(request);
    }
}
