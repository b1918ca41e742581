/*
 * Async step that attaches the stored config to an incoming signal request, then starts the
 * loader's load with binder, stream and fallback helpers.
 */
package app.ads.internal;

import java.util.Objects;

public final class TransformingAdapter implements AsyncFunction {
  public final AdLoaderTask factory;
  public final ConfigData config;

  public TransformingAdapter(AdLoaderTask factory, ConfigData config) {
    this.factory = factory;
    this.config = config;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    AdLoaderTask factory = this.factory;
    ConfigData config = this.config;
    SignalRequest request = (SignalRequest) obj;
    // Fails with NullPointerException when factory is null, before the request is changed.
    Objects.requireNonNull(factory);
    request.config = config;

    SignalService loader = factory.loader;
    StreamReader uploader = new StreamReader(request);
    RemoteUrlClient connector = loader.fallback;

    return loader.load(request, new ServiceStarter(connector),
        new BinderCallHandler(loader), uploader);
  }
}
