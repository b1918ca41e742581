/*
 * Provider that builds a new LoadConfig from three fixed integers on every get.
 */
package app.ads.internal;

public final class ConfigProvider3 implements AdProvider {
    @Override
    public final Object get() {
        return new LoadConfig(1001, 1002, 1003);
    }
}
