package app.ads.internal;

import android.content.Context;

public final class ChannelProvider implements AdProvider<WrapperHolder> {
  public final Lazy<Context> context;
  public final Lazy<AdapterFactory> provider;

  public ChannelProvider(Lazy<Context> context, Lazy<AdapterFactory> provider) {
    this.context = context;
    this.provider = provider;
  }

  /**
   * A new WrapperHolder is built on every call.
   */
  @Override
  public WrapperHolder get() {
    // The context is requested but not passed on.
    Context context = this.context.get();
    return new WrapperHolder(provider.get());
  }

}
