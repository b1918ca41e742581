package app.ads.internal;

public final class CompositeProvider2 implements AdProvider {
    public final Provider4<ParamSource> firstProvider;
    public final Provider4<ImpressionTracker> secondProvider;
    public final Provider4<ConfigValue> thirdProvider;

    public CompositeProvider2(Provider4<ParamSource> first, Provider4<ImpressionTracker> second, Provider4<ConfigValue> third) {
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
