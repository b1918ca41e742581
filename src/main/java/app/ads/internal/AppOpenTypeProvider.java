package app.ads.internal;

public final class AppOpenTypeProvider implements AdProvider {
    @Override
    public final Object get() {
        return AdFormat.APP_OPEN;
    }
}
