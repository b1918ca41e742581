package app.ads.internal;

/** Builder of an ad event's options (ProtoHelper). */
public final class Gesturer extends BaseBuilder<ProtoHelper, Gesturer> {
    public Gesturer() {
        // The builder starts from the default instance, so fields left unset keep their defaults.
        super(ProtoHelper.getDefaultInstance());
    }
}
