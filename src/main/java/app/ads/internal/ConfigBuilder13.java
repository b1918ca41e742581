/*
 * Builder for ProtoMessage3 that starts from that message's default instance.
 */
package app.ads.internal;

public final class ConfigBuilder13 extends BaseBuilder<ProtoMessage3, ConfigBuilder13> implements ObjectFactory {

    public ConfigBuilder13() {
        super(ProtoMessage3.getDefaultInstance());
    }



}
