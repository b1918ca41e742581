package y;

import java.nio.charset.Charset;

/**
 * Stand-in for OkHttp's ResponseBody (obfuscated name {@code y.f0}): the bytes of a response body
 * and their content type.
 */
public final class f0 {
    public final x contentType;
    public final byte[] bytes;

    public f0(x contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }

    /** A body holding the text, encoded in the content type's charset (UTF-8 when none). */
    public static f0 abstract_(x contentType, String content) {
        return new f0(contentType, content.getBytes(charset(contentType)));
    }

    /** The content type, or null. */
    public x super_() {
        return contentType;
    }

    /** A source over the body's bytes. */
    public u.i_2 implements_() {
        return new u.i_2(bytes);
    }

    /** The body as text. */
    public String string() {
        u.i_2 source = implements_();
        return source.interface_(y.i0.e_2.if__2(source, charset(contentType)));
    }

    public static Charset charset(x contentType) {
        if (contentType != null && contentType.for_ != null) {
            try {
                return Charset.forName(contentType.for_);
            } catch (IllegalArgumentException unknown) {
                // falls back to UTF-8
            }
        }
        return y.i0.e_2.this_;
    }
}
