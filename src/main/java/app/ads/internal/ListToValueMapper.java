/*
 * Maps an ArrayList to a ListHolder with a null first argument, or to null when the list is empty.
 * MAPPER is a shared stateless instance.
 */
package app.ads.internal;

import java.util.ArrayList;

public final class ListToValueMapper implements ExceptionHandler2 {
    public static final ExceptionHandler2 MAPPER = new ListToValueMapper();

    @Override
    public final Object apply(Object ads) {
        ArrayList list = (ArrayList) ads;
        if (list.isEmpty()) {
            return null;
        }
        return new ListHolder(null, list);
    }
}
