/*
 * Builds an EventLogger from three lazily supplied dependencies. Each get() call creates a new
 * logger.
 */
package app.ads.internal;

public final class CompositeProvider2 implements AdProvider {
    public final Lazy<ParamSource> firstProvider;
    public final Lazy<ResultListener> secondProvider;
    public final Lazy<ConfigValue> thirdProvider;

    public CompositeProvider2(Lazy<ParamSource> first, Lazy<ResultListener> second, Lazy<ConfigValue> third) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final Object get() {
        ParamSource first = this.firstProvider.get();
        ResultListener second = this.secondProvider.get();
        ConfigValue third = this.thirdProvider.get();
        return new EventLogger(first, second, third);
    }
}
