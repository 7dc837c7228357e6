/*
 * Null-tolerant helpers that empty lists and maps or collect ids from LongValueHolder elements.
 */
package app.util;

import app.model.base.LongValueHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ListUtils {
    public static void clearList(List list)
    {
        if (list != null) list.clear();
    }

    public static void clearMap(Map map)
    {
        if (map != null) map.clear();
    }

    /**
     * Returns a new list holding each element's getValue2 in order, or an empty list for null
     * input.
     */
    public static <T extends LongValueHolder> List<Long> extractIds(List<T> list)
    {
        List<Long> ids = new ArrayList<>();
        if (list != null)
            for (T element: list)
            {
                ids.add(element.getValue2());
            }

        return ids;
    }
}
