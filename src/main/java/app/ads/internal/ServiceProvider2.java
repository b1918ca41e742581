/*
 * Supplies a Scheduler through a single getter.
 */
package app.ads.internal;

public interface ServiceProvider2 {
    Scheduler getService();
}
