package app.ads.internal;

public final class CompositeProvider2 implements AdProvider {
    public final Lazy<ParamSource> firstProvider;
    public final Lazy<ImpressionTracker> secondProvider;
    public final Lazy<ConfigValue> thirdProvider;

    public CompositeProvider2(Lazy<ParamSource> first, Lazy<ImpressionTracker> second, Lazy<ConfigValue> third) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final Object get() {
        ParamSource first = this.firstProvider.get();
        ImpressionTracker second = this.secondProvider.get();
        ConfigValue third = ((ConfigSource) this.thirdProvider).get();
        return new ImpressionListener(first, second, third);
    }
}
