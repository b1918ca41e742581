/*
 * Provider that returns a new SessionStore on every get call.
 */
package app.ads.internal;

public final class SessionStoreProvider implements AdProvider {
    @Override
    public final Object get() {
        return new SessionStore();
    }
}
