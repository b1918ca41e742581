/*
 * Wraps each MessageInput in a new MessageAdapter and reports AdSdkMarker as both the payload and
 * builder class. The static block only fetches a logger.
 */
package app.ads.internal;

import java.util.logging.Logger;

public final class MessageAdapterFactory implements ParcelConverter {
  static {
    Logger.getLogger(MessageAdapterFactory.class.getName());
  }

  @Override
  public Object parse(MessageInput t) {
    return new MessageAdapter(t);
  }


  @Override
  public Class<AdSdkMarker> getPayloadClass() {
    return AdSdkMarker.class;
  }

  @Override
  public Class<AdSdkMarker> getBuilderClass() {
    return AdSdkMarker.class;
  }
}
