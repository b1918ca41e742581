package app.ads.internal;

import ads.dialog.PlayerControls;

public final class ProviderWrapper2 implements AdProvider {
    public final Lazy<PlayerControls> provider;

    public ProviderWrapper2(Lazy<PlayerControls> provider) {
        this.provider = provider;
    }

    /**
     * Creates a new opt-out listener around the current player controls on every call.
     */
    @Override
    public final Object provide() {
        PlayerControls controller = ((ServiceProviderFactory) this.provider).get();
        return new ContentUrlOptOutListener(controller);
    }
}
