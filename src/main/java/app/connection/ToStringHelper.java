/*
 * Builds a string of the form Name{a=1, b=2}: addField records name=value entries in call order
 * and returns the helper for chaining, and toString joins them after the instance's simple class
 * name.
 */
package app.connection;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ToStringHelper {
    public final Object instance;
    public final List<String> values;

    public ToStringHelper(Object instance) {
        this.instance = Objects.requireNonNull(instance, "null reference");
        this.values = new ArrayList<>();
    }

    @RecentlyNonNull
    public ToStringHelper addField(@RecentlyNonNull String name, Object obj) {
        List<String> list = this.values;
        // String.valueOf turns a null value into the text null instead of failing.
        String valueOf = String.valueOf(obj);
        list.add(new StringBuilder(name.length() + 1 + valueOf.length()).append(name).append("=").append(valueOf).toString());
        return this;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        StringBuilder sb = new StringBuilder(100).append(this.instance.getClass().getSimpleName()).append('{');
        int size = this.values.size();
        for (int i = 0; i < size; i++) {
            sb.append(this.values.get(i));
            // The separator goes only between entries, so no fields gives Name{} and a single
            // field gives Name{a=1}.
            if (i < size - 1) {
                sb.append(", ");
            }
        }
        return sb.append('}').toString();
    }

}
