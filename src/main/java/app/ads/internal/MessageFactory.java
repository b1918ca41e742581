/*
 * Provider that builds a new AdOwner on every get call. It first fetches a RewardedAdService, an
 * AdListenerHub and a StringPair from their lazy providers, in that order, then passes them to the
 * constructor. Whether those three objects are shared between calls depends on the Lazy
 * implementations injected here.
 */
package app.ads.internal;

public final class MessageFactory implements AdProvider {

    public final Lazy<RewardedAdService> stateProvider;
    public final Lazy<AdListenerHub> listenerHubProvider;
    public final Lazy<StringPair> pairProvider;

    public MessageFactory(Lazy<RewardedAdService> stateProvider, Lazy<AdListenerHub> listenerHubProvider, Lazy<StringPair> pairProvider) {
        this.stateProvider = stateProvider;
        this.listenerHubProvider = listenerHubProvider;
        this.pairProvider = pairProvider;
    }

    @Override
    public final Object get() {
        RewardedAdService state = stateProvider.get();
        AdListenerHub listenerHub = listenerHubProvider.get();
        StringPair pair = pairProvider.get();

        return new AdOwner(state, listenerHub, pair);
    }





}
