package app.video.data;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

import y.d0;
import y.f0;
import y.m;
import y.x;
import y.z;

/**
 * Interceptor that retries a request with no response and rewrites the response body after reading
 * it fully.
 */
public final class RetryInterceptor implements z {

    @Override
    public d0 do__2( z.q_2 chain) throws IOException {
        y.i0.u.y_2 realChain = (y.i0.u.y_2) chain;
        m originalRequest = realChain.case_;
        m.q_2 builder = new m.q_2(originalRequest);
        // The request is rebuilt from the original with its URL component re-derived before being
        // sent.
        builder.else_(originalRequest.do__2.catch_().if__2());
        m modifiedRequest = builder.if__2();
        d0 response = null;
        try {
            response = realChain.if__2(modifiedRequest, realChain.if__2, realChain.for_, realChain.new_);
        } catch (Exception e) {

        }

        // The counter is static and shared, so concurrent requests reset and advance the same
        // count.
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
                // Cleared first so a failed or unsuccessful retry leaves the loop condition true.
                response = null;
                d0 retryResponse = realChain.if__2(modifiedRequest, realChain.if__2, realChain.for_, realChain.new_);
                // An unsuccessful status is discarded and the loop tries again.
                if (!retryResponse.else_()) {
                    continue;
                }
                response = retryResponse;
            } catch (Exception e) {

            }
        }
        try {

            // With no response after the retries this throws, the exception is printed, and null
            // is returned.
            Objects.requireNonNull(response);
            d0.q_2 resBuilder = new d0.q_2(response);
            // Reading the body consumes it, so it is replaced with a new body built from the text
            // read and the same content type.
            resBuilder.else_ = f0.abstract_(response.break_.super_(), responseToJson(response.break_));
            return resBuilder.do__2();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    // reads the whole body as text, using the charset of its content type if one is given
    private String responseToJson( f0 responseBody) throws IOException {
        u.i_2 source = responseBody.implements_();
        try {
            x contentType = responseBody.super_();
            // Falls back to the default charset when the content type is missing, names none, or
            // names one that is unknown.
            Charset charset = y.i0.e_2.this_;
            if (contentType != null) {
                try {
                    String str2 = contentType.for_;
                    if (str2 != null) {
                        charset = Charset.forName(str2);
                    }
                } catch (IllegalArgumentException unused) {
                }
            }
            return source.interface_(y.i0.e_2.if__2(source, charset));
        } finally {
            // The source is closed even when reading fails.
            y.i0.e_2.case_(source);
        }
    }
}
