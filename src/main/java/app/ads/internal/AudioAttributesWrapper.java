/*
 * Holds an AudioAttributes value and offers a shared DEFAULT instance; equals ignores the field,
 * so every instance of this final class equals every other.
 */
package app.ads.internal;

import android.media.AudioAttributes;

public final class AudioAttributesWrapper {

    public static final AudioAttributesWrapper DEFAULT = new AudioAttributesWrapper();
    public AudioAttributes audioAttributes;


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class<?> class1 = o.getClass();
            if (AudioAttributesWrapper.class == class1) {
                final AudioAttributesWrapper other = (AudioAttributesWrapper) o;
                return true;
            }
        }
        return false;
    }

    /**
     * The hash is a constant, which keeps hashCode consistent with equals treating all instances
     * as equal.
     */
    @Override
    public final int hashCode() {
        return 15699889;
    }


}
