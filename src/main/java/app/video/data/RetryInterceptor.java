/*
 * OkHttp interceptor that sends a request, retries it when the first call produced no response,
 * and passes on a response whose body is held in memory as a string. Each retry waits three
 * seconds, and only a successful retry response is kept. The attempt count lives in the static
 * RetryCounter field, which is reset on each call, so every request in the process shares it. On
 * the way out, responseToJson reads the body in full and it is re-created with the same content
 * type.
 */
package app.video.data;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http.RealInterceptorChain;
import okio.BufferedSource;

public final class RetryInterceptor implements Interceptor {

    @Override
    public Response intercept( Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request originalRequest = realChain.request();
        Request.Builder builder = originalRequest.newBuilder();
        // The URL is rebuilt from its own builder with nothing changed, so the request goes to the
        // same address.
        builder.url(originalRequest.url().newBuilder().build());
        Request modifiedRequest = builder.build();
        Response response = null;
        try {
            // Any exception from the first call is swallowed and leaves response null, which is
            // what starts the retry loop.
            response = realChain.proceed(modifiedRequest, realChain.streamAllocation(), realChain.httpStream(), (RealConnection) realChain.connection());
        } catch (Exception e) {

        }

        RetryCounter.attempts = 0;

        // retry up to 10 times, 3 seconds apart, until a successful response arrives
        while (response == null && RetryCounter.attempts < 10) {
            RetryCounter.attempts++;
            try {
                Thread.sleep(3000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            try {
                response = null;
                Response retryResponse = realChain.proceed(modifiedRequest, realChain.streamAllocation(), realChain.httpStream(), (RealConnection) realChain.connection());
                if (!retryResponse.isSuccessful()) {
                    continue;
                }
                response = retryResponse;
            } catch (Exception e) {

            }
        }
        try {

            Objects.requireNonNull(response);
            Response.Builder resBuilder = response.newBuilder();
            // Reading the body consumes and closes its source, so a fresh in-memory body replaces
            // it; on any failure, including a null response, the response is returned as it
            // stands.
            resBuilder.body(ResponseBody.create(response.body().contentType(), responseToJson(response.body())));
            return resBuilder.build();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    // reads the whole body as text, using the charset of its content type if one is given
    private String responseToJson( ResponseBody responseBody) throws IOException {
        BufferedSource source = responseBody.source();
        try {
            MediaType contentType = responseBody.contentType();
            Charset charset = Util.UTF_8;
            if (contentType != null) {
                try {
                    Charset str2 = contentType.charset();
                    if (str2 != null) {
                        charset = str2;
                    }
                } catch (IllegalArgumentException unused) {
                }
            }
            return source.readString(Util.bomAwareCharset(source, charset));
        } finally {
            Util.closeQuietly(source);
        }
    }
}
