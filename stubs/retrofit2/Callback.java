package retrofit2;

/**
 * Stand-in for Retrofit's Callback.
 */
public interface Callback<T> {
    /** onResponse: a response arrived (its body is null for a non-2xx status). */
    void onResponse(Call<T> call, Response<T> response);

    /** onFailure: the request failed or its body could not be converted. */
    void onFailure(Call<T> call, Throwable t);
}
