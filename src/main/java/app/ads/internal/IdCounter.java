package app.ads.internal;

import java.math.BigInteger;

/**
 * The session's ad request id counter (ConfigValue.counter): the next id to hand out and the last
 * one handed out. IdGeneratorFactory reads and advances it under its lock.
 */
public final class IdCounter {
    /**
     * Ids start at 1; lastId stays "0" until the first id is handed out.
     */
    public BigInteger value = BigInteger.ONE;
    public String lastId = "0";
}
