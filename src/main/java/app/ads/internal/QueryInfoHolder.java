/*
 * Static slot for a shared QueryInfoGenerator. The annotation documents that access should hold
 * the InternalQueryInfoGenerator class lock, but it does not enforce this.
 */
package app.ads.internal;

import javax.annotation.concurrent.GuardedBy;

public final class QueryInfoHolder {
    @GuardedBy("InternalQueryInfoGenerator.class")
    public static QueryInfoGenerator generator;
}
