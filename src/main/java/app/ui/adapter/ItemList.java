/*
 * Ordered item store with positional access, whole-list replacement and swaps, whose subclasses
 * map each item to a stable id.
 */
package app.ui.adapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class ItemList<T>
{
    private final List<T> items = new ArrayList<>();

    public void replaceAll(Collection<T> newItems)
    {
        items.clear();
        items.addAll(newItems);
    }

    public int size()
    {
        return items.size();
    }

    public T getItem(int position)
    {
        return items.get(position);
    }

    public long getItemId(int position)
    {
        // Example: if getStableId returns an item's record id, the item with id 42 at position 3
        // reports 42 wherever it moves.
        return getStableId(getItem(position));
    }

    protected abstract long getStableId(T item);

    public List<T> getItems()
    {
        // Returns the live backing list, not a copy, so changes made through it alter what the
        // adapter shows.
        return items;
    }

    public void swapItems(int first, int last)
    {
        if (first == last)
        {
            return;
        }
        // Equal indices are skipped; an index outside the list throws IndexOutOfBoundsException.
        Collections.swap(items, last, first);
    }
}
