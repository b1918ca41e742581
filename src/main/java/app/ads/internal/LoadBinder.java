package app.ads.internal;

/** Records the item that an ad's load reported in each event builder it is applied to. */
public final class LoadBinder implements ConfigConsumer {
    public final RewardItem info;

    public LoadBinder(RewardItem info) {
        this.info = info;
    }

    @Override
    public final void accept(ConfigBuilder builder) {
        // The same item goes into every builder this is applied to.
        builder.setLoadedAd(info);
    }
}
