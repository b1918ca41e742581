/*
 * Describes converting a message input of builder type B into payload P.
 */
package app.ads.internal;

public interface ParcelConverter<B, P> {
    Class<P> getPayloadClass();

    P parse(MessageInput<B> messageInput);

    Class<B> getBuilderClass();
}
