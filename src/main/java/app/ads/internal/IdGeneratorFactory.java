/*
 * Provides a new IdGenerator on each get. The generator combines the clock, the config, the parser
 * config's ad unit and a fresh id string taken from the config's shared counter.
 */
package app.ads.internal;

import java.math.BigInteger;

import app.util.Clock;

public final class IdGeneratorFactory implements AdProvider {
    public final Lazy<Clock> clockProvider;
    public final Lazy<ConfigValue> configProvider;
    public final Lazy<ParserConfig> parserProvider;

    public IdGeneratorFactory(Lazy<Clock> clockProvider, Lazy<ConfigValue> configProvider, Lazy<ParserConfig> parserProvider) {
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.parserProvider = parserProvider;
    }

    @Override
    public final Object get() {
        Clock clock = clockProvider.get();
        ConfigValue config = configProvider.get();
        String adUnitPath = parserProvider.get().adUnit;

        IdCounter counter = config.counter;
        String str;
        // Locking makes the read, the increment and the lastId update one step for callers that
        // lock the counter. If value is 41, this call gets "41", leaves 42 and records "41" as
        // lastId.
        synchronized (counter) {
            str = counter.value.toString();
            counter.value = counter.value.add(BigInteger.ONE);
            counter.lastId = str;
        }
        return new IdGenerator(clock, config, str, adUnitPath);
    }
}
