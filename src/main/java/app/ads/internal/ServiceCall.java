package app.ads.internal;

/** A call of one function of the JS engine service: the engine's loader, the function's name and the serializers of its request and response. */
public final class ServiceCall<I, O> {
    public final LazyAdLoader loader;
    public final String function;
    public final JsonSerializer<I> requestSerializer;
    public final SerializerCallback<O> responseSerializer;

    public ServiceCall(LazyAdLoader loader, String function, JsonSerializer<I> requestSerializer, SerializerCallback<O> responseSerializer) {
        this.loader = loader;
        this.function = function;
        this.requestSerializer = requestSerializer;
        this.responseSerializer = responseSerializer;
    }
}
