package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

/**
 * Stand-in for ButterKnife's {@code @BindView}: marks a field that the screen's {@code _ViewBinding}
 * class fills; the id may be left out where the binding class names it.
 */
@Retention(CLASS)
@Target(FIELD)
public @interface BindView {
    /**
     * Defaults to -1 here; ButterKnife requires an id.
     */
    int value() default -1;
}
