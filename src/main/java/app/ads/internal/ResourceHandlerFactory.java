package app.ads.internal;

import android.net.Uri;

import java.util.Map;

public final class ResourceHandlerFactory implements ExtractorFactory {
    public static final ExtractorFactory INSTANCE = new ResourceHandlerFactory();

    @Override
    public final Resource[] createHandlers(Uri uri, Map map) {
        return new Resource[]{new NativeResourceHandler()};
    }
}
