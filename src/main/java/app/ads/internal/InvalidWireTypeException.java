package app.ads.internal;

//Thrown when a protocol message being parsed had an invalid wire type.
public final class InvalidWireTypeException extends InvalidProtocolException {

/**
 * Fixed message shared by every instance of this exception.
 */
public InvalidWireTypeException() {
    super("Protocol message tag had invalid wire type.");
}
}
