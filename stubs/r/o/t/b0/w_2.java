package r.o.t.b0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Gson's {@code @SerializedName} (obfuscated name {@code r.o.t.b0.w_2}): the JSON key of
 * a field; {@link r.o.t.p} reads it.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface w_2 {
    String value();
}
