package y;

/**
 * Stand-in for OkHttp's Request (obfuscated name {@code y.m}): a GET of one URL.
 */
public final class m {
    /** The URL. */
    public final a do__2;
    public final String method;

    public m(q_2 builder) {
        this.do__2 = builder.url;
        this.method = builder.method;
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + do__2 + "}";
    }

    /** Request.Builder. */
    public static final class q_2 {
        public a url;
        public String method = "GET";

        public q_2() {
        }

        public q_2(m request) {
            this.url = request.do__2;
            this.method = request.method;
        }

        /** Sets the URL. */
        public q_2 else_(a url) {
            if (url == null) {
                throw new NullPointerException("url == null");
            }
            this.url = url;
            return this;
        }

        /** Builds the request. */
        public m if__2() {
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new m(this);
        }
    }
}
