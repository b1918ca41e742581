/*
 * Loads a rewarded ad presenter. Each loadAd call stores the parser config and bundle in the
 * shared builderState, and gives the component's builder a listener over that state plus the
 * callback factory. It then creates a loader and starts it with the loader's own request,
 * returning the pending future.
 */
package app.ads.internal;

import android.os.Bundle;

public final class AdLoader6 extends AdViewFactory<RewardedAdPresenter> {
    public final RewardedComponent component;
    public final BuilderState builderState;
    public final CallbackFactory callbackFactory;

    public AdLoader6(RewardedComponent component, BuilderState builderState, CallbackFactory callbackFactory) {
        this.component = component;
        this.builderState = builderState;
        this.callbackFactory = callbackFactory;
    }

    @Override
    public final ListenableFuture<RewardedAdPresenter> loadAd(ParserConfig config, Bundle bundle) {
        AdRequestBuilderHolder builder = component.getBuilder();
        // The same builderState object is written on every call, so the BuilderListener made below
        // reads whatever config and bundle were stored last.
        builderState.parserConfig = config;
        builderState.bundle = bundle;
        builder.listener = new BuilderListener(builderState);
        builder.callback = callbackFactory;
        EventRegistryHolder<RewardedAdPresenter> loader = builder.getLoader().create();
        return loader.load(loader.getRequest());
    }
}
