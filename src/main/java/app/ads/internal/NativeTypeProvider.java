package app.ads.internal;

public final class NativeTypeProvider implements Provider2 {
    @Override
    public final Object get() {
        return "native";
    }
}
