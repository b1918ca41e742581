/*
 * Exposes one SchedulerSupplier, created once at class initialization.
 */
package app.ads.internal;

public final class ContextHolder4 {

  public static final SchedulerSupplier INSTANCE = new SchedulerSupplier();
}
