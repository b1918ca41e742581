package app.ads.internal;

import java.io.IOException;

/** Thrown when a protocol message being parsed is invalid (protobuf's InvalidProtocolBufferException). */
public class InvalidProtocolException extends IOException {
    /** The first wire type number no field can carry (valid wire types are 0 to 5). */
    public static final int INVALID_WIRE_TYPE = 6;

    /** Set when the exception carries a partly parsed message. */
    public boolean unfinishedMessage;

    public InvalidProtocolException(String description) {
        super(description);
    }

    /**
     * Takes the cause's message as its own and keeps the cause.
     */
    public InvalidProtocolException(IOException cause) {
        super(cause.getMessage(), cause);
    }

    /**
     * The input ended in the middle of a field.
     */
    public static InvalidProtocolException truncatedMessage() {
        return new InvalidProtocolException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    /**
     * A length prefix decoded to a negative size.
     */
    public static InvalidProtocolException negativeSize() {
        return new InvalidProtocolException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    /**
     * Tag zero is never valid, because protobuf field numbers start at 1.
     */
    public static InvalidProtocolException invalidTag() {
        return new InvalidProtocolException("Protocol message contained an invalid tag (zero).");
    }

    public static InvalidProtocolException invalidUtf8() {
        return new InvalidProtocolException("Protocol message had invalid UTF-8.");
    }

    /**
     * The end-group tag must carry the same field number as its start-group tag.
     */
    public static InvalidProtocolException invalidEndTag() {
        return new InvalidProtocolException("Protocol message end-group tag did not match expected tag.");
    }

    /**
     * Generic failure with no more specific reason.
     */
    public static InvalidProtocolException parseFailure() {
        return new InvalidProtocolException("Failed to parse the message.");
    }
}
