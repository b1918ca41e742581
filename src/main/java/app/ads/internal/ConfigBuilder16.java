/*
 * Builder for a MessageWriter message whose only setter stores a ByteString option, copying the
 * instance first if it was already built so the builder can be reused.
 */
package app.ads.internal;

public final class ConfigBuilder16 extends BaseBuilder<MessageWriter, ConfigBuilder16> implements ObjectFactory {
    public ConfigBuilder16() {
        super(MessageWriter.getDefaultInstance());
    }

    public final ConfigBuilder16 setOption(ByteString data) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        MessageWriter.setOption(instance, data);
        return this;
    }

    /**
     * Same as the no-argument constructor; the argument is ignored.
     */
    public ConfigBuilder16(EmptyPlaceholderTwo access) {
        super(MessageWriter.getDefaultInstance());
    }
}
