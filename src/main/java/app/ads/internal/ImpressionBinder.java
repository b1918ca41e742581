package app.ads.internal;

/** Records the item that an ad's impression reported in each event builder it is applied to. */
public final class ImpressionBinder implements ConfigConsumer {
    public final RewardItem item;

    /**
     * The item is kept as given and set on every builder this is applied to.
     */
    public ImpressionBinder(RewardItem item) {
        this.item = item;
    }

    @Override
    public final void accept(ConfigBuilder builder) {
        builder.setImpression(item);
    }
}
