/*
 * Base for builders whose message type and builder type refer to each other.
 */
package app.ads.internal;

public abstract class AbstractMessageBuilder<MessageType extends MessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements Cloneable, ObjectFactory {
}
