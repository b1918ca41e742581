/*
 * Concrete empty subclass that fixes BaseRequestBuilder's self type to RequestBuilder.
 */
package app.imageloader;

public final class RequestBuilder<TranscodeType> extends BaseRequestBuilder<RequestBuilder<TranscodeType>, TranscodeType> {}
