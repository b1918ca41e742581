package y;

/**
 * Stand-in for OkHttp's Response (obfuscated name {@code y.d0}): status code, request and body.
 */
public final class d0 {
    public final m request;
    public final int code;
    public final String message;
    /** The body. */
    public final f0 break_;

    public d0(m request, int code, String message, f0 body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.break_ = body;
    }

    /** True for a 2xx status. */
    public boolean else_() {
        return code >= 200 && code < 300;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + ", url=" + request.do__2 + "}";
    }

    /** Response.Builder: a copy of a response whose body may be replaced. */
    public static final class q_2 {
        public m request;
        public int code;
        public String message;
        /** The body. */
        public f0 else_;

        public q_2(d0 response) {
            this.request = response.request;
            this.code = response.code;
            this.message = response.message;
            this.else_ = response.break_;
        }

        /** Builds the response. */
        public d0 do__2() {
            return new d0(request, code, message, else_);
        }
    }
}
