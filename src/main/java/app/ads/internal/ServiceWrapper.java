/*
 * Holds one LifecycleHook reference.
 */
package app.ads.internal;

public final class ServiceWrapper {
    public final LifecycleHook service;

    public ServiceWrapper(LifecycleHook service) {
        this.service = service;
    }
}
