package app.ads.internal;

/** Writes one part of a request's settings into the message builder it is given. */
public interface ConfigConsumer {
    void accept(ProtoBuilder target);
}
