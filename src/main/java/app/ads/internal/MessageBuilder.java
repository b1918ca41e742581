/*
 * A builder for SessionRequest messages that starts from the default instance.
 */
package app.ads.internal;

public final class MessageBuilder extends
    BaseBuilder<SessionRequest, MessageBuilder> implements
    ObjectFactory {
  public MessageBuilder() {
    super(SessionRequest.getDefaultInstance());
  }
}
