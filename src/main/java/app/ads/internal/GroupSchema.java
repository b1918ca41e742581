package app.ads.internal;

/** A message schema that can also parse a group-encoded message, which ends at its end-group tag rather than a length. */
public interface GroupSchema<T> extends MessageSchema<T> {

    /** Parses fields into message from position until endGroupTag or limit; returns the position after the end tag. */
    int parseGroup(T message, byte[] data, int position, int limit, int endGroupTag, Registers registers);
}
