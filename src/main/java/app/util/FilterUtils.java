package app.util;

import app.model.base.Checkable;
import app.model.base.LongValueHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FilterUtils {
    /**
     * Removes in place through the iterator, which avoids ConcurrentModificationException. Null
     * elements are removed too.
     */
    public static <T extends Checkable> void removeInvalid(List<T> list)
    {
        if (list == null) return;

        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext())
        if (!isValid(iterator.next())) iterator.remove();
    }

    /**
     * Returns a new list and leaves the input unchanged. A null list gives an empty list.
     */
    public static <T extends Checkable> List<T> filterValid(List<T> list)
    {
        List<T> filtered = new ArrayList<>();
        if (list == null) return filtered;

        for (T element: list)
        {
            if (isValid(element)) filtered.add(element);
        }

        return filtered;
    }

    public static boolean isValid(Checkable checkable)
    {
        return checkable != null && checkable.isChecked();
    }

    /**
     * A reference is present once it carries an id, as one read by id from the server does; its
     * name need not be loaded.
     */
    public static boolean isPresent(LongValueHolder model)
    {
        return hasNonZeroId(model);
    }

    /**
     * Null or an id of 0 counts as having no id.
     */
    public static boolean hasNonZeroId(LongValueHolder model)
    {
        return model != null && model.getValue2() != 0;
    }
}
