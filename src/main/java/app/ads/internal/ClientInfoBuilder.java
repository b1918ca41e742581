/*
 * Starts each builder from ClientInfo's registered default instance, passed to the base builder.
 */
package app.ads.internal;

/** Builder of ClientInfo messages. */
public final class ClientInfoBuilder extends BaseBuilder<ClientInfo, ClientInfoBuilder> implements ObjectFactory {
    public ClientInfoBuilder() {
        super(ClientInfo.getDefaultInstance());
    }
}
