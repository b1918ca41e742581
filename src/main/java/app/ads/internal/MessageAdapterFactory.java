package app.ads.internal;

import java.util.logging.Logger;

public final class MessageAdapterFactory implements ParcelConverter {
  static {
    Logger.getLogger(MessageAdapterFactory.class.getName());
  }

  @Override
  public Object convert(PrimitiveGroup t) {
    return new ProxyHolder(t);
  }


  @Override
  public Class<AdSdkMarker> getPrimitiveClass() {
    return AdSdkMarker.class;
  }

  @Override
  public Class<AdSdkMarker> getInputPrimitiveClass() {
    return AdSdkMarker.class;
  }
}
