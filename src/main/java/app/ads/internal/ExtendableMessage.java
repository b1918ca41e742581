package app.ads.internal;

/** A protobuf message that carries extension fields besides its own. */
public interface ExtendableMessage {
}
