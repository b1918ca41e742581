package app.ads.internal;

import java.math.BigInteger;

import javax.annotation.concurrent.GuardedBy;

/**
 * Pair of a BigInteger starting at one and text starting at "0", both guarded by the instance
 * lock.
 */
public final class ValueState {
    @GuardedBy("this")
    public BigInteger value = BigInteger.ONE;
    @GuardedBy("this")
    public String text = "0";
}
