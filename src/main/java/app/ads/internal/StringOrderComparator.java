/*
 * Orders strings by their position in SdkOrder.order; a string absent from the list gets index -1,
 * so it sorts before every listed one.
 */
package app.ads.internal;

import app.ads2.SdkOrder;

import java.util.Comparator;
import java.util.List;

public final class StringOrderComparator implements Comparator
{
    public static final Comparator INSTANCE = new StringOrderComparator();

    @Override
    public int compare(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        List<String> orderList = SdkOrder.order;
        return orderList.indexOf(str) - orderList.indexOf(str2);
    }
}
